/*
 * Describes an authorization request that carries an amount, payment and billing profile ids, a
 * purchase token, a PIN and a terminal id.
 */
package app.payment.request

/**
 * Two keys differ from the property names: paymentMethodId is sent as paymentProfileId and
 * terminalId as terminal, so renaming a property leaves the JSON unchanged, while editing an
 * annotation changes it.
 */
data class PrioServiceAuthorizeRequest(
    @field:com.google.gson.annotations.SerializedName("amount") val amount: Double,
    @field:com.google.gson.annotations.SerializedName("paymentProfileId") val paymentMethodId: Int,
    @field:com.google.gson.annotations.SerializedName("billingProfileId") val billingProfileId: Int,
    @field:com.google.gson.annotations.SerializedName("purchaseToken") val purchaseToken: String,
    @field:com.google.gson.annotations.SerializedName("pin") val pin: String,
    @field:com.google.gson.annotations.SerializedName("terminal") val terminalId: String
)
