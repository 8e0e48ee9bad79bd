package prio.app.domain.models

import java.math.BigInteger
import java.text.NumberFormat
import prio.app.domain.Amount
import amount.toAmount

interface Product {
    val name: String?

    val quantityUnit: String?

    val quantity: Double?

    val unitPrice: Double?

    val unitPriceAmount: Amount?
        get() = unitPrice?.toAmount()

    /**
     * Returns the unit price as a formatted string.
     * @return the unit price as a formatted string, or null if there is no unit price.
     */
    val unitPriceString: String?
        get() {
            val unitPrice = unitPriceAmount?.formatDisplay() ?: return null

            // A blank unit is dropped rather than producing a trailing slash such as "2.50/".
            return if (quantityUnit.isNullOrBlank()) {
                unitPrice
            } else {
                "$unitPrice/$quantityUnit"
            }
        }

    /**
     * A missing quantity counts as one, so a unit price of 2.5 with no quantity gives a total of
     * 2.5.
     */
    val totalPrice: Double?
        get() = unitPrice?.times(quantity ?: 1.0)

    val totalPriceAmount: Amount?
        get() = totalPrice?.toAmount()

    /**
     * Returns the total price as a formatted string.
     * @return the total price as a formatted string, or null if there is no total price.
     */
    val totalPriceString: String?
        get() = totalPriceAmount?.formatDisplay()

    /**
     * Determines whether to show the unit price.
     * @return true if the unit price should be displayed, false otherwise.
     */
    val showUnitPrice: Boolean
        // Shown whenever a unit price exists and its amount is not negative.
        get() = unitPrice?.let { it.toAmount().value.unscaledValue() >= BigInteger.ZERO } ?: false

    /**
     * Returns a formatted string of the quantity with units.
     * @return the quantity as a formatted string, or null if there is no quantity.
     */
    val quantityString: String?
        get() {
            val quantity = quantity ?: return null

            // Uses the default locale, so 1.5 may render as "1,5" depending on device settings.
            val formatter = NumberFormat.getNumberInstance()

            // Without a unit only the number is returned, with no trailing space.
            val units = quantityUnit ?: return formatter.format(quantity)

            return formatter.format(quantity) + " " + units
        }
}
