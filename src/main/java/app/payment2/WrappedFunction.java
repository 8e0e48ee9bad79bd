/*
 * Adds nothing to function.FunctionWrapper; kind and function go straight to its constructor.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used as an Rx map step (kind 16: the coupon estimate).
 */
public final class WrappedFunction extends function.FunctionWrapper {
    public WrappedFunction(int kind, Function1 function) {
        super(kind, function);
    }
}
