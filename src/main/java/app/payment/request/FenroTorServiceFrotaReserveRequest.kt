/*
 * Describes a fleet reservation body that Gson turns into JSON.
 */
package app.payment.request

import app.station.PumpRemote

/**
 * Pump and fuel id are required, and the fleet details go out as a nested object under
 * "parameters", not as flat fields.
 */
data class FenroTorServiceFrotaReserveRequest(
    @field:com.google.gson.annotations.SerializedName("pump") val pump: PumpRemote,
    @field:com.google.gson.annotations.SerializedName("fuelId") val fuelId: String,
    @field:com.google.gson.annotations.SerializedName("parameters") val parameters: FenroTorFrotaParameters
)
