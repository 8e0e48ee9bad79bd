/*
 * Wraps the user repository and answers one question, leaving it wholly to hasStoredUser. The
 * constructor rejects a null repository at once instead of failing at the first check.
 */
package session;

import app.payment2.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells the screens whether a user is signed in, which picks their navigation and titles.
 */
public final class NavigationHelper {
    public final UserRepository userRepository;

    public NavigationHelper(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /** True when a user and the tokens of their session are stored. */
    public final boolean isSignedIn() {
        return this.userRepository.hasStoredUser();
    }
}
