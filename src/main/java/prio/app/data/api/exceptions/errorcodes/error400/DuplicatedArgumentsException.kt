package prio.app.data.api.exceptions.errorcodes.error400

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

/**
 * Thrown if duplicated Arguments were passed to the API
 */
open class DuplicatedArgumentsException : BaseException {
    /**
     * Open, so more specific duplicate-argument errors may subclass it; it has no cause-taking
     * constructor.
     */
    constructor(errorResponse: ErrorResponse) : super(errorResponse)
    constructor(apiError: ErrorDetails) : super(apiError)
}
