/*
 * Gson request body carrying one code under the capitalized "Code" key.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class AddCodeRequest(
    @SerializedName("Code")
    val code: String
)
