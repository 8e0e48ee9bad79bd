package app.payment.request

/**
 * The wire key is "paymentProfileID", with capital ID, unlike the other requests.
 */
data class PrioServiceFrotaAuthorizeRequest(
    @field:o4.b_2("quantity") val quantity: Int,
    @field:o4.b_2("paymentProfileID") val paymentProfileId: Int,
    @field:o4.b_2("pin") val pin: String,
    @field:o4.b_2("fuelId") val fuelId: String,
    @field:o4.b_2("sessionId") val sessionId: String,
    @field:o4.b_2("code") val code: String,
)
