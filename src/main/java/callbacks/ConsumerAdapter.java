/*
 * Implements RxJava's Consumer by passing each accepted value unchanged to target. accept is
 * final, so subclasses can add names and constructors but cannot change the hand-off.
 */
package callbacks;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of a stream to a function (the payment methods pager posts its page
 * visibilities into live data through it); kind tells the call sites apart. The consumers that
 * call sites build under names of their own extend it.
 */
public class ConsumerAdapter implements Consumer {
    public final int kind;
    public final Function1 target;

    public ConsumerAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The function's return value is dropped, and an exception it throws propagates out of
        // accept.
        target.invoke(value);
    }
}
