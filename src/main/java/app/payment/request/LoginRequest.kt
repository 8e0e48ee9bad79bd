/*
 * Gson login body that sends credentials, the consent list and the sessionId and code pair
 * together, each under its lowercase key.
 */
package app.payment.request

import app.remote.model.ConsentRemote
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("consents")
    val consentRemotesList: List<ConsentRemote>,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String
)
