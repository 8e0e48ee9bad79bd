/*
 * Marks an invalid challenge; there is no ErrorResponse constructor, so callers must pass
 * ErrorDetails.
 */
package prio.app.data.api.exceptions

import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class InvalidChallengeException : BaseException {
    constructor(apiError: ErrorDetails) : super(apiError)
    constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
