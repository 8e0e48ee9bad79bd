/*
 * Gson model for one transaction's station, with each field read from the JSON key in its
 * annotation and left null when that key is absent.
 */
package app.remote

import com.google.gson.annotations.SerializedName

data class TransactionStationRemote(
    @field:SerializedName("stationId") val stationId: String?,
    @field:SerializedName("stationName") val stationName: String?,
    @field:SerializedName("stationBrand") val stationBrand: Int?,
    @field:SerializedName("stationAdress") val stationAddress: String?,
    @field:SerializedName("creationDate") val creationDate: String?,
    @field:SerializedName("modifiedDate") val modifiedDate: String?
)
