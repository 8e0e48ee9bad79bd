/*
 * Fetches the app version record for an integer platform code and exposes two session PUTs: a
 * handshake answered with a StartSessionHandshakeResponse and a validation answered with a
 * Boolean, each with its own request body.
 */
package prio.app.data.api.endpoints

import app.payment.request.StartSessionHandshakeRequest
import app.payment.request.StartSessionValidationRequest
import session.StartSessionHandshakeResponse
import app.version.AppVersionRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface UtilityApi {

    @GET("/api/v2/utility/appversion")
    fun getAppVersion(@Query("platform") platform: Int): Single<Response<AppVersionRemote>>

    @PUT("/api/v2/utility/session/handshake")
    fun startSessionHandshake(
            @Body startSessionHandshakeRequest: StartSessionHandshakeRequest
    ): Single<Response<StartSessionHandshakeResponse>>

    @PUT("/api/v2/utility/session/validation")
    fun startSessionValidation(
            @Body startSessionValidationRequest: StartSessionValidationRequest
    ): Single<Response<Boolean>>

}
