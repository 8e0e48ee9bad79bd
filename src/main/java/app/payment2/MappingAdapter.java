/*
 * Turns a Kotlin Function1 into an RxJava 2 Function so it can be used in map.
 */
package app.payment2;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Runs a Kotlin function as an RxJava 2 map step; kind 22 is the banner cache's validity check
 * (Optional of the stored instant to a Boolean).
 */
public final class MappingAdapter implements Function<Object, Object> {
    public final int kind;
    public final Function1 function;

    public MappingAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // The function's result is returned as it is, and RxJava 2's map fails the stream if that
        // result is null.
        return this.function.invoke(value);
    }
}
