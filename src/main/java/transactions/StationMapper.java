package transactions;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function over the loaded stations used as an Rx map step (kind 5: pick the station of
 * the transaction).
 */
public final class StationMapper implements Function {
    public final int kind;
    public final Function1 function;

    public StationMapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
