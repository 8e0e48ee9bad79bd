/*
 * Gson request body with capitalized keys: encryptedPin is sent as "Pin", next to the payment
 * method id and the nullable session id and code.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class ValidatePinRequest(
    @SerializedName("Pin")
    val encryptedPin: String,
    @SerializedName("PaymentMethodId")
    val paymentMethodId: Int,
    @SerializedName("SessionId")
    val sessionId: String?,
    @SerializedName("Code")
    val code: String?
)
