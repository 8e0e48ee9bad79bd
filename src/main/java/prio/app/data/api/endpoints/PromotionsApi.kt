package prio.app.data.api.endpoints

import app.holder.TalleViaPromotionRemote
import app.holder.PromotionRemote
import m5.y_2
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints for promotions.
 */
interface PromotionsApi {

    /**
     * Get promotions from type promotion
     */
    @GET("/api/v2/promotion/list")
    fun promotions(@Query("date") date: String): y_2<Response<List<PromotionRemote>>>

    /**
     * page and quantity page the indoor list; date is passed through as given.
     */
    @GET("/api/v2/promotion/indoor/list")
    fun indoorPromotions(
            @Query("date") date: String,
            @Query("page") page: Int,
            @Query("quantity") quantity: Int): y_2<Response<List<TalleViaPromotionRemote>>>
}
