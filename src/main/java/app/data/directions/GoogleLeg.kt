package app.data.directions

import o4.b_2

data class GoogleLeg(@b_2("distance") val distance: TextValuePair,
                     @b_2("duration") val duration: TextValuePair,
                     @b_2("start_address") val startAddress: String,
                     @b_2("end_address") val endAddress: String) {

    /**
     * For example "5 km" and "10 mins" give "5 km | 10 mins".
     */
    val directionMetadata : String = "${distance.text} | ${duration.text}"
}
