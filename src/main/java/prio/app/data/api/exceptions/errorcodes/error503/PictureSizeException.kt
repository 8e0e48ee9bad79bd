/*
 * Open BaseException subclass that can be made from an ErrorResponse or an ErrorDetails, passed on
 * unchanged.
 */
package prio.app.data.api.exceptions.errorcodes.error503

import app.data.response.ErrorResponse
import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

open class PictureSizeException : BaseException {
  constructor(errorResponse: ErrorResponse) : super(errorResponse)

  constructor(apiError: ErrorDetails) : super(apiError)
}
