/*
 * Gson fills one month's consumption totals and its transaction list from JSON, matching each
 * field to its SerializedName key. Gson sets fields by reflection, so an absent month or year
 * reads as 0 and an absent transactions key leaves null, even though those properties are declared
 * non-null.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class MonthConsumptionRemote(
    @field:SerializedName("totalKilometers") val totalKilometers: String?,
    @field:SerializedName("totalQuantity") val totalQuantity: Float?,
    @field:SerializedName("totalTalleViaPayments") val totalTalleViaPayments: Int?,
    @field:SerializedName("totalTalleViaValue") val totalTalleViaValue: Float?,
    @field:SerializedName("totalFenroTorQuantity") val totalFenroTorQuantity: Float?,
    @field:SerializedName("totalFenroTorValue") val totalFenroTorValue: Float?,
    @field:SerializedName("totalValue") val totalValue: Float?,
    @field:SerializedName("month") val month: Int,
    @field:SerializedName("year") val year: Int,
    @field:SerializedName("transactions") val transactions: List<Transaction>,
) {
    /**
     * Replaces the generated toString and labels the text MonthConsumptionRemote, so a newly added
     * property is missing from it until listed here.
     */
    override fun toString(): String {
        // Each nullable total is interpolated as it is, so a missing one prints as null;
        // transactions prints through each Transaction's own toString.
        return "MonthConsumptionRemote(totalKilometers=$totalKilometers, totalQuantity=$totalQuantity, totalTalleViaPayments=$totalTalleViaPayments, totalTalleViaValue=$totalTalleViaValue, totalFenroTorQuantity=$totalFenroTorQuantity, totalFenroTorValue=$totalFenroTorValue, totalValue=$totalValue, month=$month, year=$year, transactions=$transactions)"
    }
}
