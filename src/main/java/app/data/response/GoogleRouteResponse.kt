package app.data.response

import app.data.directions.GoogleRoute
import o4.b_2

/**
 * Top-level directions reply; each route carries its own polyline and legs.
 */
data class GoogleRouteResponse(
    @b_2("routes") val routes: List<GoogleRoute>
)
