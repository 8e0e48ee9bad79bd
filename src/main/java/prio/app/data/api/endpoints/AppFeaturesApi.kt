package prio.app.data.api.endpoints

import app.holder.AppFeature
import m5.y_2
import retrofit2.Response
import retrofit2.http.GET

/**
 * Retrofit endpoints for feature flags, each call wrapped in y_2 around the raw Response.
 */
interface AppFeaturesApi {

    @GET("/api/v2/features")
    fun appFlags(): y_2<Response<List<AppFeature>>>

}
