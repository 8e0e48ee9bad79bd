/*
 * Declares Retrofit calls to create, list, fetch and delete payment methods by integer id, plus
 * default and last lookups, a fleet edit and card PIN validation. Every call is wrapped in Single
 * of Response, so HTTP errors come back as unsuccessful Responses, not as failed Singles.
 */
package prio.app.data.api.endpoints

import app.payment.request.PaymentMethodFrotaEditRequest
import app.payment.request.PaymentRequest
import app.payment.request.ValidatePinRequest
import io.reactivex.Single
import app.payment3.PaymentMethodRemote
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PaymentMethodsApi {

    @POST("/api/v2/paymentmethod")
    fun create(@Body body: PaymentRequest): Single<Response<PaymentMethodRemote>>

    /**
     * The only edit call here targets the id's frota sub-path with a PaymentMethodFrotaEditRequest
     * body; there is no general update.
     */
    @PUT("/api/v2/paymentmethod/{id}/frota")
    fun updateFrota(
            @Path("id") id: Int,
            @Body body: PaymentMethodFrotaEditRequest
    ): Single<Response<PaymentMethodRemote>>

    @GET("/api/v2/paymentmethod/{id}")
    fun get(@Path("id") id: Int): Single<Response<PaymentMethodRemote>>

    @GET("/api/v2/paymentmethod/list")
    fun list(): Single<Response<List<PaymentMethodRemote>>>

    @DELETE("/api/v2/paymentmethod/{id}")
    fun delete(@Path("id") id: Int): Single<Response<Boolean>>

    @GET("/api/v2/paymentmethod/default")
    fun def4ult(): Single<Response<PaymentMethodRemote>>

    @GET("/api/v2/paymentmethod/last")
    fun last(): Single<Response<PaymentMethodRemote>>

    @POST("/api/v2/paymentmethod/card/validate-pin")
    fun validatePin(@Body body: ValidatePinRequest): Single<Response<Boolean>>
}
