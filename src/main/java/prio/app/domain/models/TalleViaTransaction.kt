package prio.app.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import o4.b_2

/**
 * The b_2 names keep the serialized field names independent of the Kotlin property names, so
 * renaming a property leaves stored or sent data readable.
 */
@Parcelize
data class TalleViaTransaction(
    @b_2("mBasket") val basket: Basket?,
    @b_2("mPayment") val paymentMethod: PaymentMethod?,
    @b_2("mNif") val nifEntry: NifEntry?,
) : Parcelable
