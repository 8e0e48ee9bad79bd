package network;

import app.payment2.UserRepository;

import io.reactivex.Observable;

/**
 * Use case that observes the signed-in user: each subscriber gets the current user (an Optional)
 * and every change after it. The argument only names the request; it takes no input.
 */
public final class NetworkHandle {
    public final UserRepository userRepository;

    public NetworkHandle(UserRepository userRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Observable observe(Object params) {
        return Observable.create(emitter -> {
            io.reactivex.rxjava3.disposables.Disposable subscription = this.userRepository.observeUser()
                    .subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
            emitter.setCancellable(subscription::dispose);
        });
    }

    public final Observable observeUser(Object params) {
        return observe(params);
    }
}
