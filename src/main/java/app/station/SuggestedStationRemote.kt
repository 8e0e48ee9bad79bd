/*
 * Pairs one station with the route object read from the "route" key of the same JSON object.
 */
package app.station

import app.data.response.GoogleRouteResponse
import com.google.gson.annotations.SerializedName

data class SuggestedStationRemote(
    @SerializedName("station") val station: StationRemote,
    @SerializedName("route") val googleRoute: GoogleRouteResponse
)
