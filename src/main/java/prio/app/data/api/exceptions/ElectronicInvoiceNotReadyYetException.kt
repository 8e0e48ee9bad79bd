package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

/*
 * Thrown if electronic invoice is not ready yet by the API
 * */
class ElectronicInvoiceNotReadyYetException : BaseException {
    /**
     * Same three constructor shapes as the other BaseException subclasses, each forwarding
     * straight to the base.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
