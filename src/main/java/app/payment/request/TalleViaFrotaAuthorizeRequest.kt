/*
 * Describes a fleet authorization request with a payment method, PIN, odometer, driver, session
 * and code.
 */
package app.payment.request

/**
 * Every field is non-null here, while FenroTorFrotaParameters allows a null odometer and driver,
 * and the property PaymentMethodId is capitalized but serializes as paymentMethodId.
 */
data class TalleViaFrotaAuthorizeRequest(
    @field:com.google.gson.annotations.SerializedName("paymentMethodId") val PaymentMethodId: Int,
    @field:com.google.gson.annotations.SerializedName("pin") val pin: String,
    @field:com.google.gson.annotations.SerializedName("odometer") val odometer: String,
    @field:com.google.gson.annotations.SerializedName("driverId") val driverId: String,
    @field:com.google.gson.annotations.SerializedName("sessionId") val sessionId: String,
    @field:com.google.gson.annotations.SerializedName("code") val code: String,
)
