/*
 * Carries the vehicle and driver ids sent when editing a fleet payment method.
 */
package app.payment.request

/**
 * Both ids default to null and serialize as vehicleId and driverId, not as the m-prefixed property
 * names.
 */
data class PaymentMethodFrotaEditRequest(

    @field:com.google.gson.annotations.SerializedName("vehicleId")
    private var mVehicleId: String? = null,

    @field:com.google.gson.annotations.SerializedName("driverId")
    private var mDriverId: String? = null,
)
