/*
 * Gson request body wrapping one token under the capitalized "Token" key.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class ValidateRequest(
    @SerializedName("Token")
    val token: String
)
