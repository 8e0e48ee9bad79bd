package app.station

import app.options.FuelRemote
import o4.b_2

/**
 * Odometer, driver and vehicle flags are nullable, so null stays distinct from false.
 */
data class StationPumpsRemote(
    @field:b_2("id") val id: String,
    @field:b_2("pumps") val pumpList: List<PumpRemote>,
    @field:b_2("fuels") val fuelList: List<FuelRemote>,
    @field:b_2("requiresOdometer") val isOdometerRequired: Boolean?,
    @field:b_2("requiresDriverId") val isDriverIdRequired: Boolean?,
    @field:b_2("requiresVehicleId") val isVehicleIdRequired: Boolean?,
)
