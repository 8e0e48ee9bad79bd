/*
 * A Gson-serialized body for a profile update, with each property sent under its SerializedName
 * key. The companion's fromUser hands the user to a fresh UserMapper and returns its result.
 * JvmStatic makes fromUser callable from Java as a plain static method.
 */
package request

import app.payment.request.UserMapper
import com.google.gson.annotations.SerializedName
import prio.app.domain.models.User

/**
 * Body of the call that updates the user's profile, under the names the user reply uses; a
 * missing birth date or gender is sent as null. ProfileUpdateRequest is the profile screen's.
 */
open class UpdateProfileRequest(
    @SerializedName("name")
    val name: String?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("residence")
    val residence: String?
) {
    companion object {
        /** The profile screen's form of UserMapper.fromUser. */
        @JvmStatic
        fun fromUser(user: User): UpdateProfileRequest = UserMapper().fromUser(user)
    }
}
