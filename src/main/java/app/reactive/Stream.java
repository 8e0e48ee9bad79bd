/*
 * Gives Java callers RxJava's empty Flowable through one static method; each subscriber gets only
 * a completion signal.
 */
package app.reactive;

import io.reactivex.Flowable;

/**
 * Streams the fleet authorization falls back to.
 */
public final class Stream {
    private Stream() {
    }

    /** A stream that ends at once without items. */
    public static Flowable empty() {
        return Flowable.empty();
    }
}
