package prio.app.data.api.exceptions._base

import app.data.response.ErrorResponse
import app.error.ErrorDetails

open class BaseException : Exception {
    /**
     * Set by every constructor, so it is never left unassigned.
     */
    val apiError: ErrorDetails

    /**
     * Used when only apiError is required
     * */
    constructor(apiError: ErrorDetails) : super(apiError.message) {
        this.apiError = apiError
    }

    /**
     * Used when exception is required together with apiError
     * */
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(apiError.message, throwable) {
        this.apiError = apiError
    }

    /**
     * Builds the apiError from the error response message
     * */
    constructor(errorResponse: ErrorResponse) : this(ErrorDetails(errorResponse.message ?: ""))
}
