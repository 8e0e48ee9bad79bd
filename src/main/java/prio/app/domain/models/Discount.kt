/*
 * A coupon discount is either a fixed value or a value per unit, each made Parcelable by
 * @Parcelize, with toString giving its display text.
 */
package prio.app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import amount.toAmount

sealed class Discount : Parcelable {
    @Parcelize
    data class Fixed(val discountValue: Double) : Discount() {
        private val discountValueAmount
            get() = discountValue.toAmount()

        override fun toString() = discountValue.toAmount().formatDisplay()
    }

    @Parcelize
    data class PerUnit(val discountValuePerUnit: Double) : Discount() {
        private val discountValuePerUnitAmount
            get() = discountValuePerUnit.toAmount()

        /**
         * Moves the point two places right and drops trailing zeros, so 0.05 gives "5 cent/lt" and
         * 0.125 gives "12.5 cent/lt".
         */
        override fun toString() =
            discountValuePerUnit.toBigDecimal().movePointRight(2).stripTrailingZeros()
                .toPlainString() + " cent/lt"
    }
}
