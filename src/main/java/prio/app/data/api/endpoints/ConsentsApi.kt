/*
 * Reads the consent list and writes changes back with a single PUT of a ConsentsUpdateRequest,
 * whose result the server reports as a Boolean.
 */
package prio.app.data.api.endpoints

import app.payment.request.ConsentsUpdateRequest
import app.remote.model.ConsentRemote
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ConsentsApi {

    @GET("/api/v2/consent/list")
    fun list(): Single<Response<List<ConsentRemote>>>

    @PUT("/api/v2/consent")
    fun update(@Body body: ConsentsUpdateRequest): Single<Response<Boolean>>
}
