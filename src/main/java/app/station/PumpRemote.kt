package app.station

import com.google.gson.annotations.SerializedName
/**
 * Each property is read from the key named in its SerializedName annotation; fuelIdList holds fuel ids, not
 * fuel objects.
 */
data class PumpRemote(
    @field:SerializedName("deviceNumber") val number: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("fuelIds") val fuelIdList: List<String>,
)
