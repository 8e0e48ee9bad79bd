/*
 * Narrows the user stream from BannerSource to a boolean: each emitted Optional becomes whether it
 * holds a user. Subscribers therefore see true or false on every change and never the user's data.
 */
package usecases;

import app.payment2.UserRepository;

import banner.BannerSource;

import prio.app.common.models.Optional;

/**
 * Whether a user is signed in, followed over time: observe gives it for the current user and for
 * each change after it. The station map (Y8.EventBus) switches its signed-in prompts on it: the
 * stations coachmark and the active campaign's alert.
 */
public final class UserDataUseCase extends BannerSource implements Y8.EventBus {

    public UserDataUseCase(UserRepository userRepository) {
        super(userRepository);
    }

    /** The user as an Optional (BannerSource's user source), handed on as "signed in". */
    @Override
    public io.reactivex.Observable observe(Object params) {
        // Each element is cast to Optional; an element of another type ends the stream with a
        // ClassCastException error.
        return super.observe(params).map(user -> ((Optional) user).isPresent());
    }
}
