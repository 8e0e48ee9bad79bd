package app.payment2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an RxJava 2 map step to a Kotlin function (kind 2: the station finder of the
 * checkout steps), so the app's Function1 lambdas serve where RxJava asks for a Function.
 */
public final class DispatchFunction implements Function {
    public final int kind;
    public final Function1 function;

    public DispatchFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
