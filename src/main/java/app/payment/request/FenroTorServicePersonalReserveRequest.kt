package app.payment.request

import app.station.PumpRemote

/**
 * couponId is nullable, so a reserve can be sent without a coupon.
 */
data class FenroTorServicePersonalReserveRequest(
    @field:o4.b_2("pump") val pump: PumpRemote,
    @field:o4.b_2("fuelId") val fuelId: String,
    @field:o4.b_2("couponId") val couponId: Int?
)
