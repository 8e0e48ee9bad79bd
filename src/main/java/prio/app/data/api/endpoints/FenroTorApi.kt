/*
 * Declares the Retrofit calls for station pump services: reading a station's pumps, validating a
 * pump, reserving, authorising, polling status and cancelling. Most calls resolve to a
 * FenroTorServiceStatusRemote, so one status model can be carried through a transaction. A station
 * is named by a String id in the path, a transaction by an Int id. Personal and fleet variants of
 * reserve and authorize take different request types.
 */
package prio.app.data.api.endpoints

import app.payment.request.FenroTorServiceFrotaReserveRequest
import app.payment.request.FenroTorServicePersonalReserveRequest
import app.payment.request.PrioServiceAuthorizeRequest
import app.payment.request.PrioServiceFrotaAuthorizeRequest
import app.payment.request.TransactionRequest
import app.service.status.FenroTorServiceStatusRemote
import app.station.StationPumpsRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FenroTorApi {

    /**
     * The personal authorize posts to a path with no station id, whereas authorizeFrota puts the
     * station id in the path.
     */
    @POST("/api/v2/station/service/authorize")
    fun authorize(@Body body: PrioServiceAuthorizeRequest): Single<Response<FenroTorServiceStatusRemote>>

    @POST("/api/v2/station/service/{id}/authorize")
    fun authorizeFrota(
            @Path("id") stationId: String,
            @Body body: PrioServiceFrotaAuthorizeRequest
    ): Single<Response<FenroTorServiceStatusRemote>>


    /**
     * Two cancel forms exist: cancelActive needs no id, while cancel names a transaction by its
     * integer id; both use PUT and return the status model.
     */
    @PUT("/api/v2/station/service/cancel/active")
    fun cancelActive(): Single<Response<FenroTorServiceStatusRemote>>

    @PUT("/api/v2/station/service/cancel/{id}")
    fun cancel(@Path("id") transactionId: Int): Single<Response<FenroTorServiceStatusRemote>>

    @POST("/api/v2/station/service/operation")
    fun mbWayOperation(@Body body: TransactionRequest): Single<Response<Any>>

    /**
     * reserve and reserveFrota post to the same path and differ only in body type, so Retrofit
     * serialises whichever request object the caller picked.
     */
    @POST("/api/v2/station/service/{id}/reserve")
    fun reserve(
            @Path("id") stationId: String,
            @Body body: FenroTorServicePersonalReserveRequest
    ): Single<Response<FenroTorServiceStatusRemote>>

    @POST("/api/v2/station/service/{id}/reserve")
    fun reserveFrota(
            @Path("id") stationId: String,
            @Body body: FenroTorServiceFrotaReserveRequest
    ): Single<Response<FenroTorServiceStatusRemote>>

    @GET("/api/v2/station/service/status/active")
    fun active(): Single<Response<FenroTorServiceStatusRemote>>

    @GET("/api/v2/station/service/{id}")
    fun services(@Path("id") stationId: String): Single<Response<StationPumpsRemote>>

    @GET("/api/v2/station/service/status/{id}")
    fun status(@Path("id") transactionId: Int): Single<Response<FenroTorServiceStatusRemote>>

    /**
     * validatePump and validatePumpTalleVia share one path; the second sends an eft code under
     * the query name "eftCode", not a fuel id.
     */
    @GET("/api/v2/station/service/{id}/validate")
    fun validatePump(
            @Path("id") stationId: String,
            @Query("paymentMethodId") paymentMethodId: Int,
            @Query("fuelId") fuelId: String,
    ): Single<Response<Boolean>>

    @GET("/api/v2/station/service/{id}/validate")
    fun validatePumpTalleVia(
            @Path("id") stationId: String,
            @Query("paymentMethodId")
            paymentMethodId: Int, @Query("eftCode") fuelId: String): Single<Response<Boolean>>
}
