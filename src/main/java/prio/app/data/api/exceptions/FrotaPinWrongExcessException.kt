package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

/*
 * Thrown if user enters wrong Frota card pin number too many times
 * */
class FrotaPinWrongExcessException : BaseException {
    /**
     * A separate type from FrotaPinWrongException so callers can tell the attempts-exhausted case
     * apart.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
