/*
 * This class bridges the repository's RxJava 3 user stream into an RxJava 2 Observable. Each item,
 * error and completion is relayed to the subscriber unchanged. The typed overload filters and
 * unwraps the untyped one, and observeUser is only another name for observe.
 */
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
        // A null repository fails here at construction instead of at the first subscription.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Observable observe(Object params) {
        // The stream is cold, so each subscriber opens its own repository subscription.
        return Observable.create(emitter -> {
            io.reactivex.rxjava3.disposables.Disposable subscription = this.userRepository.observeUser()
                    .subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
            // Without this, disposing the RxJava 2 subscription would leave the repository
            // subscription running.
            emitter.setCancellable(subscription::dispose);
        });
    }

    /**
     * The same changes as the electronic-invoice page follows them (it asks with InvoiceIssuedEvent):
     * each signed-in user, unwrapped; while nobody is signed in nothing is sent.
     */
    @SuppressWarnings("unchecked")
    public final Observable<prio.app.common.models.BaseModel> observe(prio.app.common.models.InvoiceIssuedEvent event) {
        // The cast to Object selects the untyped overload; without it this call would recurse into
        // itself.
        Observable<prio.app.common.models.Optional<prio.app.domain.models.User>> users = observe((Object) event);
        // filter runs before map so get() never meets an empty Optional, which would throw
        // NoSuchElementException.
        return users.filter(prio.app.common.models.Optional::isPresent).map(user -> (prio.app.common.models.BaseModel) user.get());
    }

    public final Observable observeUser(Object params) {
        return observe(params);
    }
}
