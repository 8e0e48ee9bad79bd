package app.remote

import app.annotations.JsonKey

data class MonthConsumption(
    @field:JsonKey("totalKilometers") val totalKilometers: String?,
    @field:JsonKey("totalQuantity") val totalQuantity: Float?,
    @field:JsonKey("totalTalleViaPayments") val totalTalleViaPayments: Int?,
    @field:JsonKey("totalTalleViaValue") val totalTalleViaValue: Float?,
    @field:JsonKey("totalFenroTorQuantity") val totalFenroTorQuantity: Float?,
    @field:JsonKey("totalFenroTorValue") val totalFenroTorValue: Float?,
    @field:JsonKey("totalValue") val totalValue: Float?,
    @field:JsonKey("month") val month: Int,
    @field:JsonKey("year") val year: Int,
    @field:JsonKey("transactions") val transactions: List<Transaction>,
) {
    /**
     * Replaces the generated toString and labels the text MonthConsumptionRemote, so a newly added
     * property is missing from it until listed here.
     */
    override fun toString(): String {
        return "MonthConsumptionRemote(totalKilometers=$totalKilometers, totalQuantity=$totalQuantity, totalTalleViaPayments=$totalTalleViaPayments, totalTalleViaValue=$totalTalleViaValue, totalFenroTorQuantity=$totalFenroTorQuantity, totalFenroTorValue=$totalFenroTorValue, totalValue=$totalValue, month=$month, year=$year, transactions=$transactions)"
    }
}
