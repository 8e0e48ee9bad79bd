/*
 * Adapts a Function3 to the array-based combiner that a zip over a list of sources takes. It
 * checks that the array holds exactly three values and passes them by position. kind is stored but
 * not used to pick behaviour here.
 */
package app.banner;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

/**
 * The combiner of a zip of three sources: hands the three values, in source order, to the wrapped
 * Function3 (kind 12, the only kind the app builds).
 */
public final class BannerSubscriber implements Function<Object[], Object> {
    public final int kind;
    public final Function3 combiner;

    public BannerSubscriber(int kind, Function3 combiner) {
        this.kind = kind;
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object[] values) throws Exception {
        // A wrong length fails at once: two values, for example, throw IllegalArgumentException
        // ending in "got 2" instead of an index error or a dropped value.
        if (values.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
        }
        return this.combiner.apply(values[0], values[1], values[2]);
    }
}
