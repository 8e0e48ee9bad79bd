/*
 * Immutable record of three form values; of() accepts either a Kotlin Triple or an existing
 * FormValuesTriple and hands back this type.
 */
package app.core;

/**
 * The three latest values of a form's sources, in order: the value LoginMapper validates.
 */
public final class FormValuesTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public FormValuesTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final String toString() {
        // Matches the format of Kotlin's Triple, e.g. (a, b, null).
        return "(" + first + ", " + second + ", " + third + ")";
    }

    /** The form's three values as the combined live data gives them (a Kotlin Triple), or as they are. */
    public static FormValuesTriple of(Object values) {
        if (values instanceof kotlin.Triple) {
            kotlin.Triple<?, ?, ?> triple = (kotlin.Triple<?, ?, ?>) values;
            return new FormValuesTriple(triple.getFirst(), triple.getSecond(), triple.getThird());
        }
        // A FormValuesTriple is returned as is and null passes through as null; any other type
        // fails with ClassCastException.
        return (FormValuesTriple) values;
    }
}
