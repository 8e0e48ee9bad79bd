package request

import com.google.gson.annotations.SerializedName

/**
 * Body of the call that deletes an account signed in through a social network: the account's e-mail
 * (app.requests.SocialDeleteRequest builds it).
 */
open class DeleteSocialAccountRequest(@SerializedName("email") @JvmField val email: String? = null)
