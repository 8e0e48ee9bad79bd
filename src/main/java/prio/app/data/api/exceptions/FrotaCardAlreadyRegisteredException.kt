/*
 * Marks an already registered Frota card; BaseException keeps the given ErrorDetails as apiError
 * and uses its message.
 */
package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class FrotaCardAlreadyRegisteredException : BaseException {
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
    /**
     * A null response message still yields an ErrorDetails.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
}
