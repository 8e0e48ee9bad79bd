/*
 * Subclasses such as UserCache seed the relay from storage. put replaces the value for every
 * observer at once, and nothing here writes the value back to storage.
 */
package cache;

import com.jakewharton.rxrelay3.BehaviorRelay;

import prio.app.common.models.Optional;

/**
 * Keeps the last value put, as an Optional in a relay, so observers get it at once and every
 * change after it.
 */
public class BaseModelCache {
    public final BehaviorRelay<Optional<Object>> relay;

    public BaseModelCache(Object initialValue) {
        this.relay = BehaviorRelay.createDefault(new Optional<>(initialValue));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <T> BehaviorRelay<Optional<T>> observe() {
        // The cast changes only the static type, so a value of another type fails with
        // ClassCastException where it is read.
        return (BehaviorRelay) this.relay;
    }

    public final void put(Object value) {
        this.relay.accept(new Optional<>(value));
    }
}
