package app.remote2

import o4.b_2

/**
 * Station data nested in a basket; keeps the payload's "stationAdress" spelling for key matching.
 */
data class BasketStationRemote(
    @b_2("id") val id: Int?,
    @b_2("stationId") val stationId: String?,
    @b_2("stationName") val stationName: String?,
    @b_2("stationAdress") val stationAdress: String?,
    @b_2("creationDate") val creationDate: String?,
    @b_2("modifiedDate") val modifiedDate: String?
)
