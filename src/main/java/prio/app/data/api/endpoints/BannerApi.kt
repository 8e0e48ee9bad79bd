/*
 * Fetches the banner list in one Retrofit GET, passing the caller's cachedAt string as a query
 * parameter.
 */
package prio.app.data.api.endpoints

import banner.BannerRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {

    @GET("/api/v2/banner/list")
    fun getBannersList(@Query("cachedAt") cachedAt: String): Single<Response<List<BannerRemote>>>

}
