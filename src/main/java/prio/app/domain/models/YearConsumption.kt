/*
 * Holds a year's kilometres, fuel and in-store totals, and its monthly receipts.
 */
package prio.app.domain.models

data class YearConsumption(
    val totalKilometers: String,
    val totalFenroTorQuantity: Double,
    val totalFenroTorValue: Double,
    val totalInStoreQuantity: Double,
    val totalInStoreValue: Double,
    val months: List<MonthReceipts>
) {
    /**
     * Adds only the two value totals, so 40.0 and 12.5 give 52.5.
     */
    fun getTotalValue(): Double {
        return totalFenroTorValue + totalInStoreValue
    }
}
