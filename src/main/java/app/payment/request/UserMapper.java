/*
 * Converts a User domain model into an UpdateProfileRequest: name, phone and residence pass
 * through, while birth date and gender are converted to wire forms.
 */
package app.payment.request;

import prio.app.domain.models.GenderType;
import prio.app.domain.models.User;
import request.UpdateProfileRequest;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class UserMapper {

    public final UpdateProfileRequest fromUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");

        // A birth date becomes LocalDate.toString, the ISO-8601 year-month-day text, and gender
        // becomes its toDto value; a missing value gives null for that field instead of throwing.
        LocalDate birthDate;
        GenderType gender;
        return new UpdateProfileRequest(user.getName(),
                (birthDate = user.getBirthDate()) != null
                        ? birthDate.toString()
                        : null,
                (gender = user.getGender()) != null
                        ? gender.toDto()
                        : null,
                user.getPhone(),
                user.getResidence());
    }
}
