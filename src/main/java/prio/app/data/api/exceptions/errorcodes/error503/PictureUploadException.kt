/*
 * Open BaseException subclass with three constructors forwarding an ErrorResponse, an
 * ErrorDetails, or a cause plus ErrorDetails to BaseException.
 */
package prio.app.data.api.exceptions.errorcodes.error503

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

open class PictureUploadException: BaseException {
    constructor(
        errorResponse: ErrorResponse
    ): super(errorResponse)

    constructor(
        apiError: ErrorDetails
    ): super(apiError)

    /**
     * Unlike most error503 types here, this one also keeps the originating Throwable alongside the
     * ErrorDetails.
     */
    constructor(
        throwable: Throwable,
        apiError: ErrorDetails
    ): super(throwable, apiError)
}
