package app.payment.request

/**
 * Every field is nullable, so any of the three may be absent.
 */
data class FenroTorFrotaParameters(
    @field:o4.b_2("odometer") val odometer: String?,
    @field:o4.b_2("driverId") val driverId: String?,
    @field:o4.b_2("vehicleId") val vehicleId: String?,
)
