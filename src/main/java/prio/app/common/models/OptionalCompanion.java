/*
 * For null, of returns the shared empty instance instead of a new Optional, so every empty value
 * it creates is the same object.
 */
package prio.app.common.models;

/**
 * Factory of Optional values, reached as Optional.Companion.
 */
public final class OptionalCompanion {

    public <T> Optional<T> of(T value) {
        return value == null ? Optional.<T>emptyInstance() : new Optional<>(value);
    }

    public <T> Optional<T> empty() {
        return Optional.emptyInstance();
    }
}
