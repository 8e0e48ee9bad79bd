package app.remote

import app.annotations.JsonKey

/**
 * Yearly kilometers arrive as a string, while quantities and values are floats; months is
 * non-nullable.
 */
data class YearConsumptionRemote(
    @field:JsonKey("yearlyTotalKilometers") val totalKilometers: String?,
    @field:JsonKey("yearlyFenroTorQuantity") val totalFenroTorQuantity: Float?,
    @field:JsonKey("yearlyFenroTorValue") val totalFenroTorValue: Float?,
    @field:JsonKey("yearlyInStoreQuantity") val totalInStoreQuantity: Float?,
    @field:JsonKey("yearlyInStoreValue") val totalInStoreValue: Float?,
    @field:JsonKey("months") val monthConsumptionRemoteList: List<MonthConsumption>
)
