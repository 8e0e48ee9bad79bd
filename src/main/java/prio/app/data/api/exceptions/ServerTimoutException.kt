/*
 * Reports a server timeout as a subtype of TimeoutException, so handlers that catch
 * TimeoutException also receive it.
 */
package prio.app.data.api.exceptions

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions.errorcodes.error408.TimeoutException

/*
 * Thrown if server timeout
 * */
class ServerTimoutException : TimeoutException {
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
    /**
     * Each constructor passes its arguments unchanged to TimeoutException.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
}
