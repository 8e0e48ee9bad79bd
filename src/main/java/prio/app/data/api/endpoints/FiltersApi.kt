/*
 * Fetches filter options as ToggleOption items in one GET, sending the caller's cachedAt string as
 * a query.
 */
package prio.app.data.api.endpoints

import app.options.ToggleOption
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FiltersApi {

    @GET("/api/v2/filter")
    fun filters(@Query("cachedAt") cachedAt: String): Single<Response<List<ToggleOption>>>

}
