/*
 * Declares Retrofit calls for finding stations: the full list, stations tied to a promotion id, a
 * suggestion between an origin and a destination for a fuel, free search, nearby search, one
 * station's detail for a date and the station types.
 */
package prio.app.data.api.endpoints

import app.data.response.SuggestedStationResponse
import app.payment.request.StationSearchRequest
import app.payment.request.SearchStationRequest
import app.station.StationRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StationsApi {

    @GET("/api/v2/promotion/{id}/stations")
    fun withPromotion(@Path("id") id: Int): Single<Response<List<StationRemote>>>

    /**
     * stations and nearby share the station/list path and are told apart by method: GET with a
     * cachedAt query here, POST with a StationSearchRequest body in nearby.
     */
    @GET("/api/v2/station/list")
    fun stations(@Query("cachedAt") cachedAt: String): Single<Response<List<StationRemote>>>

    /**
     * Coordinates are passed as Strings, so their text format is whatever the caller builds.
     */
    @GET("/api/v2/station/suggested")
    fun suggested(
            @Query("originLatitude") originLatitude: String,
            @Query("originLongitude") originLongitude: String,
            @Query("destinyLatitude") destinyLatitude: String,
            @Query("destinyLongitude") destinyLongitude: String,
            @Query("fuelId") fuelId: String
    ): Single<Response<SuggestedStationResponse>>

    @POST("/api/v2/station/search")
    fun search(@Body body: SearchStationRequest): Single<Response<List<StationRemote>>>

    @GET("/api/v2/station/{id}")
    fun detail(
            @Path("id") id: String,
            @Query("date") date: String
    ): Single<Response<StationRemote>>

    @POST("/api/v2/station/list")
    fun nearby(@Body body: StationSearchRequest): Single<Response<List<StationRemote>>>

    @GET("/api/v2/station/types")
    fun types(): Single<Response<List<Any?>>>
}
