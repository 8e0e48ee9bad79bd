/*
 * Builds currency formats fixed to the pt-PT locale. Each call returns a new NumberFormat, which
 * matters because instances are mutable and not thread-safe.
 */
package formatting

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Number formats for amounts, in the app's Portuguese style ("12,50 €").
 */
object MapBuilder {
    private val LOCALE = Locale("pt", "PT")

    /**
     * The currency format for currency with its default number of fraction digits.
     */
    @JvmStatic
    fun g(currency: Currency): NumberFormat =
        NumberFormat.getCurrencyInstance(LOCALE).apply { this.currency = currency }

    /**
     * The currency format for currency showing exactly fractionDigits fraction digits.
     */
    @JvmStatic
    fun g(currency: Currency, fractionDigits: Int): NumberFormat =
        g(currency).apply {
            // Equal minimum and maximum fix the digit count. For example, 2 shows 12.5 as 12,50 €
            // and 12.567 as 12,57 €.
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }
}
