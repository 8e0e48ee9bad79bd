/*
 * Maps the two outcomes of an API call to the app's error types, with kind choosing which. A
 * thrown failure becomes a typed BaseException, tested in order so that a SocketTimeoutException,
 * itself an IOException, is reported as a timeout and not as a lost connection. An unsuccessful
 * HTTP response is read for a server error code and falls back to its status when there is none.
 * Both paths take localized messages and the JSON converter from the handler. check applies the
 * response test as a plain function that throws instead of returning a failed Single.
 */
package app.error

import app.data.response.ErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Single
import prio.app.R
import prio.app.data.api.exceptions.ServerTimoutException
import prio.app.data.api.exceptions._base.BaseException
import prio.app.data.api.exceptions.http.GenericErrorException
import prio.app.data.api.exceptions.http.NoConnectionException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * The two steps that MappingFunction's transformer puts after every API call, both backed by the
 * service's handler: kind 0 (on resume-next) turns a failure of the call into a BaseException,
 * kind 1 (on flat-map) passes a successful Response on or turns it into a typed error.
 */
class FilterLookupProvider(
    private val handler: BaseApiErrorHandler,
    private val kind: Int
) : (Any) -> Any {

    /**
     * Any kind other than 0 is treated as kind 1; a value of the wrong type fails the cast.
     */
    override fun invoke(value: Any): Any = when (kind) {
        // The failure is mapped and re-emitted as an error, so the chain stays failed, now with a
        // BaseException.
        0 -> Single.error<Any>(fromFailure(value as Throwable))
        else -> fromResponse(value as Response<*>)
    }

    /**
     * A successful reply is passed on (the next step takes its body). An error reply is read as an
     * ErrorResponse with the handler's converter and mapped by its code; a body that isn't one is
     * mapped by the HTTP status alone.
     */
    private fun fromResponse(response: Response<*>): Single<Any> =
        if (response.isSuccessful) Single.just(response) else Single.error(errorOf(response))

    /**
     * The same check as a map step (MappingFunction kind 0): the Response itself, or its typed
     * error thrown.
     */
    fun check(response: Response<*>): Response<*> =
        if (response.isSuccessful) response else throw errorOf(response)

    private fun errorOf(response: Response<*>): BaseException {
        // A missing error body or a body that fails to parse both leave errorResponse null, so the
        // status mapping below is used.
        val errorResponse = try {
            response.errorBody()?.string()?.let { (handler.secondary as Gson).fromJson(it, ErrorResponse::class.java) }
        } catch (e: JsonParseException) {
            null
        }
        // A code of 0 counts as no server code: e.g. an ErrorResponse with code 0 falls back to
        // the HTTP status, while a nonzero code goes through fromErrorResponse and then
        // wrapException.
        return if (errorResponse != null && errorResponse.code != 0) {
            BaseApiErrorHandler.wrapException(handler, BaseApiErrorHandler.fromErrorResponse(handler, errorResponse))
        } else {
            handler.fromHttpResponse(response, false)
        }
    }

    /**
     * Errors already mapped pass on; a timeout or a lost connection get their own types, and
     * anything else the generic one.
     */
    private fun fromFailure(throwable: Throwable): BaseException = when (throwable) {
        is BaseException -> throwable
        is SocketTimeoutException -> ServerTimoutException(throwable, handler.getLocalizedMessage(R.string.PAYMENT_E408_EXCEPTION))
        is IOException -> NoConnectionException(throwable, handler.getLocalizedMessage(R.string.ERROR_ERROR_RETRY))
        else -> GenericErrorException(throwable, handler.getLocalizedMessage(R.string.ERROR_ERROR_GENERIC))
    }
}
