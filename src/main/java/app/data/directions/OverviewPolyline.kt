/*
 * Gson-mapped holder for a route's encoded polyline point string.
 */
package app.data.directions

import com.google.gson.annotations.SerializedName
data class OverviewPolyline(@SerializedName("points") val encodedString: String)
