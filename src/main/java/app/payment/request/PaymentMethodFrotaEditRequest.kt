package app.payment.request

/**
 * Both fields are private, nullable and default to null, so either can be omitted.
 */
data class PaymentMethodFrotaEditRequest(

    @field:o4.b_2("vehicleId")
    private var mVehicleId: String? = null,

    @field:o4.b_2("driverId")
    private var mDriverId: String? = null,
)
