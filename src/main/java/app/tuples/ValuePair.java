/*
 * Immutable holder of two untyped values, with conversion to and from a kotlin Pair. equals is not
 * overridden, so two holders with the same values are still different objects.
 */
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

    /** The two values of a kotlin Pair, as the merged live data of two sources hands them on. */
    public static ValuePair fromPair(Pair pair) {
        return new ValuePair(pair.getFirst(), pair.getSecond());
    }

    public Pair toPair() {
        return new Pair(this.first, this.second);
    }
}
