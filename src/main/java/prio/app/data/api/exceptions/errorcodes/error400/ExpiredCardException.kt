package prio.app.data.api.exceptions.errorcodes.error400

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

/**
 * Thrown if expired card was passed to the API
 */
open class ExpiredCardException : BaseException {
    /**
     * Open for subclassing, with no Throwable constructor, so no cause is ever attached.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
}
