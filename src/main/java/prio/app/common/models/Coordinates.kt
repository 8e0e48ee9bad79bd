package prio.app.common.models

import com.google.gson.annotations.SerializedName

/**
 * A station's position as the server sends it.
 */
data class Coordinates(
    @SerializedName("lat") val lat: Double,
    @SerializedName("long") val long: Double
)
