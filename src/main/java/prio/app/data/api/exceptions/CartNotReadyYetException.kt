package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

/*
 * Thrown if cart is not ready yet by the API
 * */
class CartNotReadyYetException : BaseException {
    /**
     * All three constructors delegate to BaseException, so apiError is always set and message
     * comes from it.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
