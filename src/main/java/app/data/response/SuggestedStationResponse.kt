package app.data.response

import app.station.StationRemote
import app.station.SuggestedStationRemote
import o4.b_2

/**
 * A suggested station together with the list of stations sent alongside it.
 */
data class SuggestedStationResponse(
    @b_2("stationSuggestion") val suggestedStation: SuggestedStationRemote,
    @b_2("stations") val stations: List<StationRemote>)
