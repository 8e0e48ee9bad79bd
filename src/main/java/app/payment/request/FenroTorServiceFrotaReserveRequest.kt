package app.payment.request

import app.station.PumpRemote

/**
 * The frota parameters travel nested under the "parameters" key.
 */
data class FenroTorServiceFrotaReserveRequest(
    @field:o4.b_2("pump") val pump: PumpRemote,
    @field:o4.b_2("fuelId") val fuelId: String,
    @field:o4.b_2("parameters") val parameters: FenroTorFrotaParameters
)
