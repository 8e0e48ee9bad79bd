/*
 * Turns a Kotlin Function1 into an RxJava 2 Function that returns the next SingleSource, so it can
 * be used in flatMap.
 */
package app.payment2;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used as an Rx flat-map step: the function answers the next call (kind 16: the
 * card registration sent with the enciphered number and PIN).
 */
public final class FunctionWrapper implements Function<Object, SingleSource<Object>> {
    public final int kind;
    public final Function1 function;

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final SingleSource<Object> apply(Object value) {
        // The cast is unchecked here. A function that returns something other than a SingleSource
        // fails with ClassCastException when the value reaches flatMap, not when the wrapper is
        // built.
        return (SingleSource<Object>) this.function.invoke(value);
    }
}
