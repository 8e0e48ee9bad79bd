package app.remote.model

import app.data.response.AuthTokens
import app.holder.BillingProfileRemote
import app.json.JsonKey
import app.payment3.PaymentMethodRemote

/**
 * Nullable fields may be absent or null in the payload; the rest are required.
 */
data class LoginRemote(
    @JsonKey("userId")
    val userId: Long?,
    @JsonKey("name")
    val name: String,
    @JsonKey("active")
    val active: Boolean,
    @JsonKey("email")
    val email: String,
    @JsonKey("imageUrl")
    val imageUrl: String,
    @JsonKey("phone")
    val phone: String,
    @JsonKey("billingProfiles")
    val billingProfileRemoteList: List<BillingProfileRemote>,
    @JsonKey("paymentMethods")
    val paymentMethodRemoteList: List<PaymentMethodRemote>,
    @JsonKey("settings")
    val settings: UserSettingsRemote?,
    @JsonKey("creationDate")
    val creationDate: String,
    @JsonKey("gender")
    val gender: String?,
    @JsonKey("birthDate")
    val birthDate: String?,
    @JsonKey("residence")
    val residence: String?,
    @JsonKey("referralCode")
    val referralCode: String,
    @JsonKey("referralAward")
    val referralAward: Double,
    @JsonKey("betaUser")
    val betaUser: Boolean
) : AuthTokens()
