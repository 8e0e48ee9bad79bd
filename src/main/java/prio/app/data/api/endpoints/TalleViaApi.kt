/*
 * Groups the shop calls: reads of the cart, the code, promotion pages and the electronic invoice,
 * three authorize variants, an operation post, status by transaction id and a forced cancel.
 * Status and cancel return FenroTorServiceStatusRemote while the authorize calls return
 * PrioServiceStatusRemote, so callers handle two status models.
 */
package prio.app.data.api.endpoints

import app.payment.request.TalleViaFrotaAuthorizeRequest
import app.payment.request.PrioServiceAuthorizeRequest
import app.payment.request.TransactionRequest
import app.remote2.BasketRemote
import app.remote2.CodeRemote
import app.remote2.ElectronicInvoiceRemote
import app.remote2.PrioServiceStatusRemote
import app.service.status.FenroTorServiceStatusRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import app.holder.TalleViaPromotionRemote

/**
 * Retrofit endpoints for paying in a shop; they mirror several FenroTorApi calls under the shop
 * path.
 */
interface TalleViaApi {

    @GET("/api/v2/shop/status/{id}")
    fun status(@Path("id") transactionId: Int): Single<Response<FenroTorServiceStatusRemote>>

    /**
     * The page number goes into the path here, not into a query as in
     * PromotionsApi.indoorPromotions.
     */
    @GET("/api/v2/shop/promotions/{page}")
    fun promotions(@Path("page") page: Int): Single<Response<List<TalleViaPromotionRemote>>>

    @GET("/api/v2/shop/cart")
    fun cart(): Single<Response<BasketRemote>>

    @POST("/api/v2/shop/operation")
    fun mbWayOperation(@Body body: TransactionRequest): Single<Response<Any>>

    /**
     * cancel takes no transaction id; the force segment is a fixed part of the URL.
     */
    @PUT("/api/v2/shop/cancel/force")
    fun cancel(): Single<Response<FenroTorServiceStatusRemote>>

    /**
     * authorizeMbWay and authorize post the same PrioServiceAuthorizeRequest type and differ only
     * in the mbway or cc path segment.
     */
    @POST("/api/v2/shop/authorize/mbway")
    fun authorizeMbWay(@Body body: PrioServiceAuthorizeRequest): Single<Response<PrioServiceStatusRemote>>

    @POST("/api/v2/shop/authorize/cc")
    fun authorize(@Body body: PrioServiceAuthorizeRequest): Single<Response<PrioServiceStatusRemote>>

    @GET("/api/v2/shop/code")
    fun code(): Single<Response<CodeRemote>>

    @GET("/api/v2/shop/electronic-invoice")
    fun getElectronicInvoice(): Single<Response<ElectronicInvoiceRemote>>

    /**
     * Fleet authorisation uses its own request type, TalleViaFrotaAuthorizeRequest.
     */
    @POST("/api/v2/shop/authorize/frota")
    fun authorizeFrota(@Body body: TalleViaFrotaAuthorizeRequest): Single<Response<PrioServiceStatusRemote>>
}
