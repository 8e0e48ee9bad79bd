/*
 * Wraps a known value in a Single; RxJava 2 rejects null there with a NullPointerException.
 */
package app.reactive;

import io.reactivex.Single;

/**
 * A result already known, as a Single.
 */
public final class SingleResult {
    private SingleResult() {
    }

    public static Single just(Object value) {
        return Single.just(value);
    }
}
