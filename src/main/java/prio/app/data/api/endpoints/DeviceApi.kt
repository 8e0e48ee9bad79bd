package prio.app.data.api.endpoints

import app.payment.request.TokenUpdateRequest
import m5.y_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Retrofit endpoint for updating the device token.
 */
interface DeviceApi {

    @PUT("/api/v2/device")
    fun updateToken(@Body body: TokenUpdateRequest): y_2<Response<Boolean>>

}
