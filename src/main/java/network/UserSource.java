/*
 * This turns the repository's RxJava 3 profile load into an RxJava 2 Completable. The stored-user
 * check runs when execute is called, not when the result is subscribed. So a user stored after
 * execute but before subscription still gets an empty completion.
 */
package network;

import app.payment2.UserRepository;
import app.store.ConfigStore;

/**
 * The start screen's profile refresh: with a stored user, loads the profile again from the server
 * (the repository saves it); with none there is nothing to load.
 */
public final class UserSource extends ConfigStore {
    public final UserRepository userRepository;

    public UserSource(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public final io.reactivex.Completable execute(Object params) {
        // With no stored user, the result completes at once and never touches the server.
        if (!this.userRepository.hasStoredUser()) {
            return io.reactivex.Completable.complete();
        }
        // The repository works in RxJava 3; the start screen's chain is RxJava 2.
        return io.reactivex.Completable.create(emitter -> {
            // Only completion or error is relayed, because the load emits no item.
            io.reactivex.rxjava3.disposables.Disposable subscription = this.userRepository.loadProfile()
                    .subscribe(emitter::onComplete, emitter::onError);
            // Disposing the returned Completable cancels the profile load.
            emitter.setCancellable(subscription::dispose);
        });
    }
}
