/*
 * Declares a BaseException subtype with three constructors; besides an ErrorResponse or
 * ErrorDetails alone, it accepts a causing Throwable together with ErrorDetails, all delegated to
 * the base.
 */
package prio.app.data.api.exceptions.errorcodes.error403

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class PaymentFlowException : BaseException {
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(
        throwable,
        apiError
    )
}
