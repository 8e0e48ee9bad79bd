package app.data.response

import o4.b_2

/**
 * Body of an error reply; message may be absent while the status code is always present.
 */
data class ErrorResponse (
    @b_2("errorMessage") val message: String?,
    @b_2("statusCode") val code: Int
)
