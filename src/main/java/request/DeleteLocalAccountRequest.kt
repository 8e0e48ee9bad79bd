package request

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that deletes an account signed in with email and password: the account's e-mail
 * and password with the session's id and encrypted code (app.payment.request.DeleteAccountRequest
 * builds it).
 */
open class DeleteLocalAccountRequest(
    @SerializedName("email") @JvmField val email: String? = null,
    @SerializedName("password") @JvmField val password: String? = null,
    @SerializedName("sessionId") @JvmField val sessionId: String? = null,
    @SerializedName("code") @JvmField val code: String? = null
)
