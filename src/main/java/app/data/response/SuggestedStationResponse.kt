/*
 * Gson-mapped response pairing one suggested station with a list of stations, read from the
 * stationSuggestion and stations keys.
 */
package app.data.response

import app.station.StationRemote
import app.station.SuggestedStationRemote
import com.google.gson.annotations.SerializedName
data class SuggestedStationResponse(
    @SerializedName("stationSuggestion") val suggestedStation: SuggestedStationRemote,
    @SerializedName("stations") val stations: List<StationRemote>)
