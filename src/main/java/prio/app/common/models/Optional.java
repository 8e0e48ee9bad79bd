/*
 * The public constructor stores null as given, while of(null) and empty() return the one shared
 * EMPTY. So emptiness must be tested with isPresent or equals, never with ==. equals and hashCode
 * look only at the held value, which makes new Optional(null) equal to empty(). map wraps the
 * mapper's result with of, so a mapper that returns null gives empty.
 */
package prio.app.common.models;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Holds one value or none; a null value counts as none, so of(null) equals empty().
 */
public final class Optional<T> {
    public static final OptionalCompanion Companion = new OptionalCompanion();

    private static final Optional<Object> EMPTY = new Optional<>(null);

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        return Companion.of(value);
    }

    public static <T> Optional<T> empty() {
        return Companion.empty();
    }

    /**
     * The held value, or null when there is none.
     */
    public T getValue() {
        return value;
    }

    /**
     * The held value; throws when there is none, so callers check isPresent first.
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public <R> Optional<R> map(Function1<? super T, ? extends R> mapper) {
        // For example, of(2) mapped with x -> x * 3 gives of(6), and on empty the mapper is never
        // called.
        return value == null ? Optional.<R>empty() : Optional.<R>of(mapper.invoke(value));
    }

    public <R> Optional<R> flatMap(Function1<? super T, Optional<R>> mapper) {
        // The mapper's Optional is returned as it is, without being wrapped again.
        return value == null ? Optional.<R>empty() : mapper.invoke(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && java.util.Objects.equals(value, ((Optional<?>) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // For example, of(5) prints Optional[5].
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }

    @SuppressWarnings("unchecked")
    static <T> Optional<T> emptyInstance() {
        // One instance serves every T because it holds no value.
        return (Optional<T>) EMPTY;
    }
}
