/*
 * Describes the fleet details that travel nested inside a reservation request.
 */
package app.payment.request

/**
 * All three values are nullable, and the odometer is sent as text.
 */
data class FenroTorFrotaParameters(
    @field:com.google.gson.annotations.SerializedName("odometer") val odometer: String?,
    @field:com.google.gson.annotations.SerializedName("driverId") val driverId: String?,
    @field:com.google.gson.annotations.SerializedName("vehicleId") val vehicleId: String?,
)
