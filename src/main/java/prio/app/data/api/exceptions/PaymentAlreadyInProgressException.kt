/*
 * Marks a payment already in progress; there is no ErrorResponse constructor, so callers pass
 * ErrorDetails.
 */
package prio.app.data.api.exceptions

import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class PaymentAlreadyInProgressException : BaseException{
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
