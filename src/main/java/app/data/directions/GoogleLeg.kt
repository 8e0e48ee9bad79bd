/*
 * Gson-mapped leg of a directions route, holding its distance, duration and start and end
 * addresses.
 */
package app.data.directions

import com.google.gson.annotations.SerializedName
data class GoogleLeg(@SerializedName("distance") val distance: TextValuePair,
                     @SerializedName("duration") val duration: TextValuePair,
                     @SerializedName("start_address") val startAddress: String,
                     @SerializedName("end_address") val endAddress: String) {

    /**
     * Joins the two display texts, so "5 km" and "10 mins" give "5 km | 10 mins".
     */
    val directionMetadata : String get() = "${distance.text} | ${duration.text}"
}
