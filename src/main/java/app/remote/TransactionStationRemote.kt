package app.remote

import app.annotations.JsonKey

/**
 * JSON key "stationAdress" must stay spelled exactly as the payload sends it; only the property
 * name differs.
 */
data class TransactionStationRemote(
    @field:JsonKey("stationId") val stationId: String?,
    @field:JsonKey("stationName") val stationName: String?,
    @field:JsonKey("stationBrand") val stationBrand: Int?,
    @field:JsonKey("stationAdress") val stationAddress: String?,
    @field:JsonKey("creationDate") val creationDate: String?,
    @field:JsonKey("modifiedDate") val modifiedDate: String?
)
