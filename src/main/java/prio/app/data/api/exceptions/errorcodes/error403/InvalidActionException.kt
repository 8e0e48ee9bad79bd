/*
 * Declares a BaseException subtype constructed from either an ErrorResponse or an ErrorDetails,
 * delegating that value to the superclass constructor.
 */
package prio.app.data.api.exceptions.errorcodes.error403

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class InvalidActionException : BaseException {
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
}
