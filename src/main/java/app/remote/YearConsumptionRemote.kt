/*
 * Gson model for a year's consumption totals plus a list of month entries; kilometers arrive as a
 * string, the other totals as nullable floats.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class YearConsumptionRemote(
    @field:SerializedName("yearlyTotalKilometers") val totalKilometers: String?,
    @field:SerializedName("yearlyFenroTorQuantity") val totalFenroTorQuantity: Float?,
    @field:SerializedName("yearlyFenroTorValue") val totalFenroTorValue: Float?,
    @field:SerializedName("yearlyInStoreQuantity") val totalInStoreQuantity: Float?,
    @field:SerializedName("yearlyInStoreValue") val totalInStoreValue: Float?,
    @field:SerializedName("months") val monthConsumptionRemoteList: List<MonthConsumptionRemote>
)
