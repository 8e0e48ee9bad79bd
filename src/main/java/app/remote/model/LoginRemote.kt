/*
 * Gson maps the login response's JSON keys onto these fields by their SerializedName values.
 * Because the class extends AuthTokens, one parsed object also carries whatever AuthTokens
 * declares. Billing profiles and payment methods arrive as lists of their own remote models. Dates
 * stay as raw strings.
 */
package app.remote.model

import app.data.response.AuthTokens
import app.holder.BillingProfileRemote
import com.google.gson.annotations.SerializedName
import app.payment3.PaymentMethodRemote

/**
 * userId, settings, gender, birthDate and residence are declared nullable, while the other fields
 * are declared non-null.
 */
data class LoginRemote(
    @SerializedName("userId")
    val userId: Long?,
    @SerializedName("name")
    val name: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("email")
    val email: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("billingProfiles")
    val billingProfileRemoteList: List<BillingProfileRemote>,
    @SerializedName("paymentMethods")
    val paymentMethodRemoteList: List<PaymentMethodRemote>,
    @SerializedName("settings")
    val settings: UserSettingsRemote?,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("residence")
    val residence: String?,
    @SerializedName("referralCode")
    val referralCode: String,
    @SerializedName("referralAward")
    val referralAward: Double,
    @SerializedName("betaUser")
    val betaUser: Boolean
) : AuthTokens()
