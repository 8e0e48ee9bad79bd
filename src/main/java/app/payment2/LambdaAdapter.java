/*
 * Puts one Kotlin lambda behind both RxJava 2 Function and Consumer, so the same object can serve
 * a map step or a consumer step such as doOnNext.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

// Hands each value of a payment call to one of the presenter's bundled lambdas: kind 0 is used as
// a mapping function (the lambda's result goes down the stream), kind 1 as a consumer (the
// lambda's result is dropped).
public final class LambdaAdapter implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    public final int kind;
    public final Function1 target;

    public LambdaAdapter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns the lambda's result as it is; RxJava 2's map fails the stream if that result is
        // null.
        return this.target.invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        // The lambda still runs in full, and only its return value is dropped.
        this.target.invoke(obj);
    }
}
