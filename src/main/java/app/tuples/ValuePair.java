package app.tuples;

import kotlin.Pair;

/**
 * Two values handed on together, e.g. the month and filter a navigation opens with.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Pair toPair() {
        return new Pair(this.first, this.second);
    }
}
