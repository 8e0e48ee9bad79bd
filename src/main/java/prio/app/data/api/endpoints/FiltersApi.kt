package prio.app.data.api.endpoints

import app.options.ToggleOption
import m5.y_2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoint for the filter options list.
 */
interface FiltersApi {

    @GET("/api/v2/filter")
    fun filters(@Query("cachedAt") cachedAt: String): y_2<Response<List<ToggleOption>>>

}
