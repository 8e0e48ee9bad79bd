/*
 * Adapts a Kotlin Function1 to RxJava's Function. apply passes the value to invoke and returns its
 * result, so Kotlin lambdas fit into map-style operators.
 */
package function;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used as an Rx map step. The steps that call sites build under names of their
 * own extend it; kind tells them apart for a reader.
 */
public class FunctionWrapper implements Function {
    public final int kind;
    public final Function1 function;

    /**
     * The one-argument constructor uses kind 0.
     */
    public FunctionWrapper(Function1 function) {
        this(0, function);
    }

    public FunctionWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
