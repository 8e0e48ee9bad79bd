package prio.app.data.api.endpoints

import app.holder.AppFeature
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

/**
 * Retrofit endpoints for feature flags, each call wrapped in Single around the raw Response.
 */
interface AppFeaturesApi {

    @GET("/api/v2/features")
    fun appFlags(): Single<Response<List<AppFeature>>>

}
