package prio.app.data.api.exceptions.errorcodes.error400

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

/**
 * Thrown if invalid card was passed to the API
 */
open class InvalidCardException : BaseException {
    /**
     * Open for subclassing, with no Throwable constructor, so no cause is ever attached.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
}
