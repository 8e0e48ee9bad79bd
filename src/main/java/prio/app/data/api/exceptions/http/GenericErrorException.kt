/*
 * Final BaseException subclass accepting ErrorDetails, a cause Throwable with ErrorDetails, or an
 * ErrorResponse, each passed straight to the base.
 */
package prio.app.data.api.exceptions.http

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class GenericErrorException : BaseException{
    constructor(
        apiError: ErrorDetails
    ): super(apiError)

    constructor(
        throwable: Throwable,
        apiError: ErrorDetails
    ): super(throwable, apiError)

    /**
     * This constructor makes it the only type in the http package that also accepts an
     * ErrorResponse.
     */
    constructor(
        errorResponse: ErrorResponse
    ): super(errorResponse)
}
