/*
 * Gson-mapped route with an encoded overview polyline and its legs, exposing totals summed over
 * all legs.
 */
package app.data.directions

import com.google.gson.annotations.SerializedName
data class GoogleRoute(@SerializedName("overview_polyline") val polyline: OverviewPolyline,
                       @SerializedName("legs") val legs: List<GoogleLeg>
) {
        /**
         * Both totals are recomputed on every read by summing the legs' numeric values, and an
         * empty legs list gives 0.
         */
        val distance: Int
        get() {
                var dist = 0
                legs.forEach { dist += it.distance.value }
                return dist
        }

        val duration: Int
        get() {
                var dur = 0
                legs.forEach { dur += it.duration.value }
                return dur
        }
}
