/*
 * Marks a wrong Frota PIN, with the same three constructors as the other Frota PIN exceptions.
 */
package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class FrotaPinWrongException : BaseException {
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
    /**
     * The throwable is kept as the cause.
     */
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
