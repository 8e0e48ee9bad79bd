package app.payment2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used as an Rx map step (kind 16: the coupon estimate).
 */
public final class WrappedFunction implements Function {
    public final int kind;
    public final Function1 function;

    public WrappedFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
