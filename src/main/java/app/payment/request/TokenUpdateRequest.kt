/*
 * Gson request body wrapping one token string under the "token" key.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class TokenUpdateRequest(
    @SerializedName("token") val token: String
)
