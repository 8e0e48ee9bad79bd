/*
 * Declares Retrofit calls for consumption history: paged month and year lists, single receipts,
 * invoice requests, a dashboard and raw receipt downloads. Its paths have no leading slash, so
 * Retrofit resolves them against the base URL's path instead of replacing that path, as the
 * slash-prefixed paths of the other interfaces do.
 */
package prio.app.data.api.endpoints

import remote.ConsumptionDashboard
import app.remote.Transaction
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface HistoryApi {

    @GET("api/v2/consumption/list")
    fun month(
            @Query("date") date: String,
            @Query("skip") skip: Int,
            @Query("take") take: Int,
            @Query("type") type: String
    ): Single<Response<List<Transaction>>>

    @GET("api/v2/consumption/transactions-by-year")
    fun year(
            @Query("date") date: String,
            @Query("skip") skip: Int,
            @Query("take") take: Int,
            @Query("type") type: String
    ): Single<Response<List<Transaction>>>

    /**
     * receipt and sendInvoice send the consumption type as an Int, while month and year send type
     * as a String.
     */
    @GET("api/v2/consumption/{id}")
    fun receipt(
            @Path("id") transactionId: Int,
            @Query("consumptionType") type: Int
    ): Single<Response<Transaction>>


    @GET("api/v2/consumption/last")
    fun lastReceipt(
            @Query("detailed") detailed: Boolean,
    ): Single<Response<Transaction>>

    @GET("api/v2/consumption/{id}/invoice")
    fun sendInvoice(
            @Path("id") transactionId: Int,
            @Query("consumptionType") type: Int
    ): Single<Response<Boolean>>

    @GET("api/v2/consumption/dashboard")
    fun dashboard(
            @Query("date") date: String,
            @Query("cachedAt") cachedAt: String,
            @Query("type") type: Int
    ): Single<Response<ConsumptionDashboard>>

    @GET
    fun downloadReceiptFile(@Url url: String): Single<ResponseBody>

}
