/*
 * Declares a BaseException subtype with three constructors, taking an ErrorResponse, an
 * ErrorDetails, or a causing Throwable plus ErrorDetails, each passed straight to the base
 * constructor.
 */
package prio.app.data.api.exceptions.errorcodes.error401

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class InvalidCredentialsException : BaseException {
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(
        throwable,
        apiError
    )
}
