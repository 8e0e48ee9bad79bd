/*
 * Gson request body sending the device id and public key as plain strings.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

data class StartSessionHandshakeRequest(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("publicKey")
    val publicKey: String
)
