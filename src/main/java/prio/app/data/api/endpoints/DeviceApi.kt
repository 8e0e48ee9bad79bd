/*
 * Sends a TokenUpdateRequest to the device endpoint with one PUT and receives a Boolean result.
 */
package prio.app.data.api.endpoints

import app.payment.request.TokenUpdateRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

interface DeviceApi {

    @PUT("/api/v2/device")
    fun updateToken(@Body body: TokenUpdateRequest): Single<Response<Boolean>>

}
