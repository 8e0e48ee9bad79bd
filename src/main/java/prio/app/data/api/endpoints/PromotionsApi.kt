/*
 * Lists promotions for a date, and lists indoor promotions for a date one page at a time, with
 * page and quantity sent as queries and items returned as TalleViaPromotionRemote.
 */
package prio.app.data.api.endpoints

import app.holder.TalleViaPromotionRemote
import app.holder.PromotionRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PromotionsApi {

    /**
     * Get promotions from type promotion
     */
    @GET("/api/v2/promotion/list")
    fun promotions(@Query("date") date: String): Single<Response<List<PromotionRemote>>>

    @GET("/api/v2/promotion/indoor/list")
    fun indoorPromotions(
            @Query("date") date: String,
            @Query("page") page: Int,
            @Query("quantity") quantity: Int): Single<Response<List<TalleViaPromotionRemote>>>
}
