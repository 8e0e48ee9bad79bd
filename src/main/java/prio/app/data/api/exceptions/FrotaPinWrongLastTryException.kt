package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

/*
 * Thrown if user enters wrong Frota card pin for the last available time
 * */
class FrotaPinWrongLastTryException : BaseException {
    /**
     * Distinct from the excess case: this signals one attempt is left, not none.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
