/*
 * Gson-mapped error body with an optional message and a status code.
 */
package app.data.response

import com.google.gson.annotations.SerializedName
data class ErrorResponse (
    @SerializedName("errorMessage") val message: String?,
    @SerializedName("statusCode") val code: Int
)
