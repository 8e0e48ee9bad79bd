/*
 * An Rx Predicate whose test casts each value to Optional and passes it when isPresent. Whatever
 * the kind, a value that is not an Optional makes the cast throw.
 */
package filter;

import io.reactivex.functions.Predicate;

import prio.app.common.models.Optional;

/**
 * Stream filter chosen by kind; kind 26 passes an Optional only when it holds a value (the
 * signed-in user of the payment step).
 */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            default:
                return ((Optional) value).isPresent();
        }
    }
}
