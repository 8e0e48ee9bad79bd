/*
 * Passes the kind and function unchanged to FunctionWrapper, which does the mapping; this class
 * only gives the station step its own type.
 */
package transactions;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function over the loaded stations used as an Rx map step (kind 5: pick the station of
 * the transaction).
 */
public final class StationMapper extends function.FunctionWrapper {
    public StationMapper(int kind, Function1 function) {
        super(kind, function);
    }
}
