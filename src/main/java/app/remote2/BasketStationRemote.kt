/*
 * Holds the station details nested under a basket's "station" key, filled from JSON by Gson.
 */
package app.remote2

import com.google.gson.annotations.SerializedName
/**
 * Each annotation string decides which JSON key fills its property, and every field stays null
 * when its key is absent.
 */
data class BasketStationRemote(
    @SerializedName("id") val id: Int?,
    @SerializedName("stationId") val stationId: String?,
    @SerializedName("stationName") val stationName: String?,
    @SerializedName("stationAdress") val stationAdress: String?,
    @SerializedName("creationDate") val creationDate: String?,
    @SerializedName("modifiedDate") val modifiedDate: String?
)
