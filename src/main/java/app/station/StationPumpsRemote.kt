/*
 * Holds one station's pumps, fuels and data-entry requirement flags as read from JSON through
 * Gson's SerializedName keys.
 */
package app.station

import app.options.FuelRemote
import com.google.gson.annotations.SerializedName
data class StationPumpsRemote(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("pumps") val pumpList: List<PumpRemote>,
    @field:SerializedName("fuels") val fuelList: List<FuelRemote>,
    @field:SerializedName("requiresOdometer") val isOdometerRequired: Boolean?,
    @field:SerializedName("requiresDriverId") val isDriverIdRequired: Boolean?,
    @field:SerializedName("requiresVehicleId") val isVehicleIdRequired: Boolean?,
)
