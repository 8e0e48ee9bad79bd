/*
 * Marks a payment method error from the API, stored as apiError for callers to inspect.
 */
package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class PaymentMethodException : BaseException {
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
    /**
     * Converts the response message into ErrorDetails.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
}
