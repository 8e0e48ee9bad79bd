/*
 * Builds one app.payment2.MultiFunction for the given kind. As an RxJava Consumer, it forwards
 * each value to it, and any exception thrown there propagates to the caller.
 */
package T8;

import io.reactivex.functions.Consumer;

/**
 * The callbacks of app.payment2.MultiFunction (its consumer form) under the name the station map
 * imports them by. The work is app.payment2.MultiFunction's.
 */
public final class MultiFunction implements Consumer {
    public final app.payment2.MultiFunction function;

    public MultiFunction(int kind) {
        this.function = new app.payment2.MultiFunction(kind);
    }

    @Override
    public final void accept(Object value) throws Exception {
        function.accept(value);
    }
}
