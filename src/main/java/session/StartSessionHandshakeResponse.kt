package session

import com.google.gson.annotations.SerializedName

/**
 * Reply to the session handshake: the session's id, the code to send back at validation and the
 * session's symmetric key, encrypted with the public key sent (Base64).
 */
class StartSessionHandshakeResponse(
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("key")
    val key: String?
)
