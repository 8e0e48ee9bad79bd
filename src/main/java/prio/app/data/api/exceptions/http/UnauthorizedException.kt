/*
 * Final BaseException subclass built from ErrorDetails alone or paired with the causing Throwable.
 */
package prio.app.data.api.exceptions.http

import app.error.ErrorDetails
import prio.app.data.api.exceptions._base.BaseException

class UnauthorizedException : BaseException {
  constructor(apiError: ErrorDetails) : super(apiError)

  constructor(
      throwable: Throwable,
      apiError: ErrorDetails,
  ) : super(throwable, apiError)
}
