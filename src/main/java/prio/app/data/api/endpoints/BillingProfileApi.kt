/*
 * Provides Retrofit calls to manage billing profiles: create and update share one path and one
 * request type and differ only by POST versus PUT, while get and delete address a profile by its
 * integer id in the path.
 */
package prio.app.data.api.endpoints

import app.holder.BillingProfileRemote
import app.payment.request.BillingProfileCreateUpdateRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BillingProfileApi {

    @POST("/api/v2/billingprofile")
    fun create(@Body body: BillingProfileCreateUpdateRequest): Single<Response<BillingProfileRemote>>

    @PUT("/api/v2/billingprofile")
    fun update(@Body body: BillingProfileCreateUpdateRequest): Single<Response<BillingProfileRemote>>

    @GET("/api/v2/billingprofile/{id}")
    fun get(@Path("id") billingProfileId: Int): Single<Response<BillingProfileRemote>>

    @GET("/api/v2/billingprofile/list")
    fun list(): Single<Response<List<BillingProfileRemote>>>

    @DELETE("/api/v2/billingprofile/{id}")
    fun delete(@Path("id") billingProfileId: Int): Single<Response<Boolean>>

    /**
     * def4ult and last each fetch a single profile from a fixed path segment and take no
     * parameter, unlike get.
     */
    @GET("/api/v2/billingprofile/default")
    fun def4ult(): Single<Response<BillingProfileRemote>>

    @GET("/api/v2/billingprofile/last")
    fun last(): Single<Response<BillingProfileRemote>>

}
