/*
 * Keeps the current tokens in a BehaviorRelay seeded from the preferences at construction, so a
 * new subscriber gets the latest tokens at once and then every later put.
 */
package cache;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.data.cache.SharedPrefs;

import prio.app.common.models.Optional;
import prio.app.domain.models.AuthTrio;

/**
 * The tokens of the signed-in user, starting from the ones stored in the preferences.
 */
public final class AuthTrioCache {
    public final BehaviorRelay<Optional<AuthTrio>> relay;

    public AuthTrioCache(SharedPrefs sharedPrefs) {
        this.relay = BehaviorRelay.createDefault(new Optional<>(sharedPrefs.loadAuthTrio()));
    }

    public final BehaviorRelay<Optional<AuthTrio>> observe() {
        return this.relay;
    }

    public final void put(AuthTrio authTrio) {
        // Only the relay is updated here; the tokens are not written back to the preferences.
        this.relay.accept(new Optional<>(authTrio));
    }
}
