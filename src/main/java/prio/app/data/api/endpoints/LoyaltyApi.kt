/*
 * Declares Retrofit calls for loyalty: the active campaign for a user id, a coupon listing, a
 * price estimate for a coupon, postponing a campaign alert and adding a code, which returns a
 * CouponRemote.
 */
package prio.app.data.api.endpoints

import app.coupon.CouponRemote
import app.coupon.CouponEstimateRemote
import app.payment.request.AddCodeRequest
import app.payment.request.PostponeActiveCampaignRequest
import campaign.remote.ActiveCampaignRemote
import campaign.remote.PostponeActiveCampaignRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {

    @GET("/api/v2/loyalty/active-campaign")
    fun getActiveCampaign(@Query("userId") userId: String): Single<Response<ActiveCampaignRemote>>

    /**
     * The query names carry a literal "request." prefix; skip, take and couponType are nullable,
     * and Retrofit leaves a null query parameter out of the URL, while stationId and productId are
     * always sent.
     */
    @GET("/api/v2/loyalty/coupons/list")
    fun getLoyaltyCouponsList(
            @Query("request.skip") skip: Int?,
            @Query("request.take") take: Int?,
            @Query("request.stationId") stationId: String,
            @Query("request.productId") productId: String,
            @Query("request.couponType") couponType: Int?
    )
            : Single<Response<List<CouponRemote>>>

    /**
     * amount is turned into text by its toString, so twenty is sent as 20.0.
     */
    @GET("/api/v2/loyalty/coupons/{couponId}/estimate")
    fun calculateCouponFinalPriceEstimate(
            @Path("couponId") couponId: Int,
            @Query("stationId") stationId: String,
            @Query("productId") productId: String,
            @Query("amount") amount: Double,
    ): Single<Response<CouponEstimateRemote>>

    @POST("/api/v2/loyalty/postpone-campaign-alert")
    fun addPostponeCampaignAlert(
            @Body postponeActiveCampaignRequest: PostponeActiveCampaignRequest
    ): Single<Response<PostponeActiveCampaignRemote>>

    @POST("/api/v2/loyalty/code")
    fun addCode(
            @Body code: AddCodeRequest
    ): Single<Response<CouponRemote>>
}
