/*
 * Adapts a FlowAction to a one-argument function: the kind and both objects are given once, and
 * each call passes its single value through.
 */
package app.promotions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import promotion.view.FlowAction;

/**
 * A one-value step that needs two objects, by FlowAction case (e.g. 12: after the server deleted a
 * billing entry, the repository drops it from the stored user).
 */
public final class PairFunction extends Lambda implements Function1 {
    public final FlowAction target;

    public PairFunction(int kind, Object first, Object second) {
        super(1);
        // One FlowAction is built here and reused by every invoke.
        this.target = new FlowAction(kind, first, second);
    }

    @Override
    public Object invoke(Object value) {
        return this.target.invoke(value);
    }
}
