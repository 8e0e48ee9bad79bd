/*
 * Builds a profile update body of this subclass type. fromUser lets UserMapper build an
 * UpdateProfileRequest for the user, then copies its five fields into a new ProfileUpdateRequest.
 */
package request

import app.payment.request.UserMapper
import prio.app.domain.models.User

/**
 * The profile screen's update body: the same fields as UpdateProfileRequest, built from the user
 * being edited.
 */
class ProfileUpdateRequest(
    name: String?,
    birthDate: String?,
    gender: String?,
    phone: String?,
    residence: String?
) : UpdateProfileRequest(name, birthDate, gender, phone, residence) {
    companion object {
        /** The body UserMapper.fromUser gives for user. */
        fun fromUser(user: User): ProfileUpdateRequest {
            val request = UserMapper().fromUser(user)
            // The copy is needed because the mapper returns the parent type. Any field added to
            // the parent must also be copied here, or it is dropped.
            return ProfileUpdateRequest(request.name, request.birthDate, request.gender, request.phone, request.residence)
        }
    }
}
