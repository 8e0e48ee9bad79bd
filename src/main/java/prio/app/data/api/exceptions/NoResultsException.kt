/*
 * Marks an API outcome with no results; the exception message comes from apiError.message.
 */
package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class NoResultsException : BaseException {
    constructor(apiError: ErrorDetails) : super(apiError)
    /**
     * The throwable becomes the cause.
     */
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
}
