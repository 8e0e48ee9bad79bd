/*
 * Maps a value for LiveData transformations. The mode field chooses the mapping, and each of the
 * three shared instances fixes one mode. apply delegates to invoke, so one object serves both as a
 * Kotlin function and as an arch Function.
 */
package viewmodels;

import app.account.AccountType;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashSet;
import java.util.Set;

import prio.app.domain.models.User;

public final class ProfileTypeMapper extends Lambda implements Function1, androidx.arch.core.util.Function {
	public static final ProfileTypeMapper CARD_SET_MAPPER = new ProfileTypeMapper(1, 0);
	public static final ProfileTypeMapper VISIBILITY_MAPPER = new ProfileTypeMapper(1, 1);
	public static final ProfileTypeMapper BOTH_PROFILES_CHECK = new ProfileTypeMapper(1, 2);

	public final int mode;

	public ProfileTypeMapper(int arity, int mode) {
		super(arity);
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object value) {
		switch (mode) {
			case 0: {
				User user = (User) value;
				Intrinsics.checkNotNullParameter(user, "it");
				// Insertion order is kept: FROTA_CARD comes before PERSONAL_ACCOUNT, and a user
				// with neither profile gives an empty set.
				Set<AccountType> accountTypes = new LinkedHashSet<>();
				if (user.hasProfessionalProfile()) {
					accountTypes.add(AccountType.FROTA_CARD);
				}
				if (user.hasPersonalProfile()) {
					accountTypes.add(AccountType.PERSONAL_ACCOUNT);
				}
				return accountTypes;
			}

			case 1: {
				boolean isVisible = (boolean) value;
				return isVisible ? View.VISIBLE : View.GONE;
			}

			// Any mode other than 0 or 1 lands here and returns true only when the user has both
			// profiles.
			default: {
				User user = (User) value;
				Intrinsics.checkNotNullParameter(user, "user");
				return user.hasProfessionalProfile() && user.hasPersonalProfile();
			}
		}
	}

	/** The same mapping where a LiveData mapping function is expected. */
	@Override
	public final Object apply(Object value) {
		return invoke(value);
	}
}
