/*
 * Marks the service as unavailable; it is built only from ErrorDetails, optionally with an
 * underlying cause.
 */
package prio.app.data.api.exceptions

import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class ServiceUnavailableException : BaseException{
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
