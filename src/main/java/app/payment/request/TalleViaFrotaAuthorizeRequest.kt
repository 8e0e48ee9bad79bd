package app.payment.request

/**
 * Wire keys come from the annotations, so the capitalised PaymentMethodId property still
 * serialises as "paymentMethodId".
 */
data class TalleViaFrotaAuthorizeRequest(
    @field:o4.b_2("paymentMethodId") val PaymentMethodId: Int,
    @field:o4.b_2("pin") val pin: String,
    @field:o4.b_2("odometer") val odometer: String,
    @field:o4.b_2("driverId") val driverId: String,
    @field:o4.b_2("sessionId") val sessionId: String,
    @field:o4.b_2("code") val code: String,
)
