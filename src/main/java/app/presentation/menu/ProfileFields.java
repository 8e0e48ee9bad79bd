/*
 * Two stateless mappers from an Optional user, picked by index. Index 0 yields the user's name,
 * and index 1 yields a View visibility: 0 (VISIBLE) when a user is present, GONE otherwise.
 */
package app.presentation.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;
import prio.app.domain.models.User;

public final class ProfileFields extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Both shared instances pass arity 1; title and visibility below are these same two objects.
     */
    public static final ProfileFields NAME_MAPPER = new ProfileFields(1, 0);
    public static final ProfileFields VISIBILITY_MAPPER = new ProfileFields(1, 1);
    public final int index;

    public ProfileFields(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0: {
                Optional userOptional = (Optional) p1;
                // A null argument throws here, naming the parameter, before anything is read from
                // it.
                Intrinsics.checkNotNullParameter(userOptional, "userOptional");
                User user = (User) userOptional.getValue();
                // A null value and a null name both give "", so this mapper never returns null; a
                // user named Ana gives "Ana".
                String userName = user != null ? user.getName() : null;
                return userName == null ? "" : userName;
            }
            default: {
                Optional userOptional = (Optional) p1;
                Intrinsics.checkNotNullParameter(userOptional, "it");
                // Any index other than 0 takes this branch.
                return userOptional.isPresent() ? 0 : View.GONE;
            }
        }
    }

    // The profile header layout names the two mappers by what they give.
    public static final ProfileFields title = NAME_MAPPER;
    public static final ProfileFields visibility = VISIBILITY_MAPPER;
}
