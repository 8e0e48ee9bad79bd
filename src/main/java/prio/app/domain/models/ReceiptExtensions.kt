/*
 * Derives display values from a Receipt's nullable amounts, reading a missing amount as 0.0 before
 * it is converted to Amount; a discount of exactly 0.0 counts as none.
 */
package prio.app.domain.models

import amount.toAmount
import prio.app.domain.Amount

/**
 * A discount counts only when it is above zero.
 */
val Receipt.hasDiscount: Boolean
    get() = (discountAmount ?: 0.0) > 0.0

/**
 * A missing amount reads as zero.
 */
val Receipt.suppliedAmountAmount: Amount
    get() = (suppliedAmount ?: 0.0).toAmount()

val Receipt.totalAmountAmount: Amount
    get() = (totalAmount ?: 0.0).toAmount()

/**
 * The name of the first fuel supplied, or null for a receipt without fuel.
 */
val Receipt.fuelName: String?
    get() = oilProducts.firstOrNull()?.name
