package request

import app.remote.model.ConsentRemote
import com.google.gson.annotations.SerializedName

/**
 * Body of the sign-up call; sessionId and code come from the session handshake, as in LoginRequest.
 */
data class RegisterRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("consents")
    val consents: List<ConsentRemote>,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String
)
