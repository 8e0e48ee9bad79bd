/*
 * Gson request body with nullable sessionId and code fields under lowercase keys.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class StartSessionValidationRequest(
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("code")
    val code: String?
)
