/*
 * Describes a fleet authorization request with a quantity, payment profile, PIN, fuel, session and
 * code.
 */
package app.payment.request

/**
 * The key is paymentProfileID with a capital ID, unlike paymentProfileId in
 * PrioServiceAuthorizeRequest, and quantity is an Int where that request sends a Double amount.
 */
data class PrioServiceFrotaAuthorizeRequest(
    @field:com.google.gson.annotations.SerializedName("quantity") val quantity: Int,
    @field:com.google.gson.annotations.SerializedName("paymentProfileID") val paymentProfileId: Int,
    @field:com.google.gson.annotations.SerializedName("pin") val pin: String,
    @field:com.google.gson.annotations.SerializedName("fuelId") val fuelId: String,
    @field:com.google.gson.annotations.SerializedName("sessionId") val sessionId: String,
    @field:com.google.gson.annotations.SerializedName("code") val code: String,
)
