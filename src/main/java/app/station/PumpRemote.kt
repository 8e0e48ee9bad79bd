package app.station

import o4.b_2

/**
 * Each property is read from the key named in its b_2 annotation; fuelIdList holds fuel ids, not
 * fuel objects.
 */
data class PumpRemote(
    @field:b_2("deviceNumber") val number: Int,
    @field:b_2("name") val name: String,
    @field:b_2("fuelIds") val fuelIdList: List<String>,
)
