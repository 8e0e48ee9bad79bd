package app.payment.request

/**
 * Property and wire names differ: paymentMethodId is sent as "paymentProfileId" and terminalId as
 * "terminal".
 */
data class PrioServiceAuthorizeRequest(
    @field:o4.b_2("amount") val amount: Double,
    @field:o4.b_2("paymentProfileId") val paymentMethodId: Int,
    @field:o4.b_2("billingProfileId") val billingProfileId: Int,
    @field:o4.b_2("purchaseToken") val purchaseToken: String,
    @field:o4.b_2("pin") val pin: String,
    @field:o4.b_2("terminal") val terminalId: String
)
