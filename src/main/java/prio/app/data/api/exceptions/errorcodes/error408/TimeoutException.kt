/*
 * Open BaseException subclass whose constructors pass an ErrorResponse, an ErrorDetails, or a
 * cause Throwable plus ErrorDetails unchanged to the matching base constructor.
 */
package prio.app.data.api.exceptions.errorcodes.error408

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

open class TimeoutException : BaseException {
  constructor(errorResponse: ErrorResponse) : super(errorResponse)

  constructor(apiError: ErrorDetails) : super(apiError)

  constructor(throwable: Throwable, apiError: ErrorDetails) : super(throwable, apiError)
}
