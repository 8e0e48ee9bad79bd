/*
 * Requests driving or walking routes as GoogleRouteResponse; the fixed query in each relative path
 * pins Portuguese text and metric units, and Retrofit appends origin, destination and, for
 * getRouteWithWayPoint, waypoints.
 */
package prio.app.data.api.endpoints

import app.data.response.GoogleRouteResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface MapsApi {

    @GET("directions/json?language=pt-PT&units=metric&key=YOUR_MAPS_API_KEY")
    fun getDrivingRoute(
            @Query("origin") origin:String,
            @Query("destination")destination:String)
    : Single<Response<GoogleRouteResponse>>

    @GET("directions/json?language=pt-PT&units=metric&key=YOUR_MAPS_API_KEY")
    fun getRouteWithWayPoint(
            @Query("origin") origin:String, @Query("destination")destination:String,
            @Query("waypoints") wayPoint:String)
            : Single<Response<GoogleRouteResponse>>

    /**
     * The walking call adds mode=walking and travel=walking to the fixed query; both driving calls
     * leave mode unset.
     */
    @GET("directions/json?language=pt-PT&units=metric&key=YOUR_MAPS_API_KEY&travel=walking&mode=walking")
    fun getWalkingRoute(
            @Query("origin") origin:String,
            @Query("destination")destination:String
    ):Single<Response<GoogleRouteResponse>>
}
