/*
 * Gson-mapped top-level directions response holding the list of routes.
 */
package app.data.response

import app.data.directions.GoogleRoute
import com.google.gson.annotations.SerializedName
data class GoogleRouteResponse(
    @SerializedName("routes") val routes: List<GoogleRoute>
)
