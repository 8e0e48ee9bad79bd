/*
 * Declares the Retrofit calls for email-and-password accounts and social sign-in, each returning
 * an RxJava Single that emits the whole HTTP Response, so a non-2xx status arrives as a Response
 * with an error body rather than as a failed Single. Local login and the social token call both
 * yield LoginRemote, while register yields AuthTokens.
 */
package prio.app.data.api.endpoints

import app.data.response.AuthTokens
import app.data.response.SocialAuthenticationCodeResponse
import app.payment.request.ConsentRequest
import app.payment.request.LoginRequest
import request.RegisterRequest
import app.payment.request.ValidateRequest
import app.remote.model.LoginRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationApi {

    @POST("/api/v2/authenticate/local/login")
    fun login(@Body body: LoginRequest): Single<Response<LoginRemote>>

    @GET("/api/v2/authenticate/local/validate")
    fun sendValidationEmail(@Query("email") email: String): Single<Response<Boolean>>

    /**
     * The validate path is used twice: GET with an email query in sendValidationEmail, and POST
     * with a ValidateRequest body here.
     */
    @POST("/api/v2/authenticate/local/validate")
    fun validate(@Body body: ValidateRequest): Single<Response<Boolean>>

    @GET("/api/v2/authenticate/local/recover")
    fun recoverPassword(@Query("email") email: String): Single<Response<Unit>>

    @POST("/api/v2/authenticate/local/register")
    fun register(@Body body: RegisterRequest): Single<Response<AuthTokens>>

    @POST("/api/v2/authenticate/logout")
    fun logout(): Single<Response<Boolean>>

    @GET("/api/v2/authenticate/social/code")
    fun getSocialAuthCode(
            @Query("domain") socialNetwork: String,
            @Query("responseType") responseType: String
    ): Single<Response<SocialAuthenticationCodeResponse>>

    @POST("/api/v2/authenticate/social/token")
    fun loginWithSocialAuthCode(@Body body: ConsentRequest): Single<Response<LoginRemote>>


}
