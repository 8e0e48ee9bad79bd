/*
 * Merges two LiveData sources into one of pairs: combine routes each source's updates through a
 * MediatorLiveData, and emit pairs that update with the other source's current value.
 */
package app.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;

/**
 * Pairs the latest values of two live data sources; nothing is emitted until both have a value.
 */
public final class LiveDataPair {
    private LiveDataPair() {
    }

    public static <A, B> LiveData<Pair<A, B>> combine(LiveData<A> first, LiveData<B> second) {
        MediatorLiveData<Pair<A, B>> result = new MediatorLiveData<>();
        result.addSource(first, value -> emit(result, value, second.getValue()));
        result.addSource(second, value -> emit(result, first.getValue(), value));
        return result;
    }

    private static <A, B> void emit(MediatorLiveData<Pair<A, B>> result, A first, B second) {
        // A null on either side sends nothing, so the last pair stays. Every later non-null update
        // sends a fresh pair, even an equal one.
        if (first != null && second != null) {
            result.setValue(new Pair<>(first, second));
        }
    }
}
