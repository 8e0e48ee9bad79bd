package app.payment2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function (a mapper reference) used as an Rx map step; kind 27 maps the reserve answer.
 */
public final class ReferenceFunction implements Function {
    public final int kind;
    public final Function1 function;

    public ReferenceFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
