/*
 * Maps a pair of personal transaction and fuel filter map to the name of the transaction's fuel.
 * It returns an empty string when the map has no filter for that fuel id or the filter has no
 * name.
 */
package app.presentation.home;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.Filter;
import prio.app.domain.models.FenroTorTransaction;

public final class FilterNameMapper extends Lambda implements Function1
{
    /**
     * One shared instance is enough because the lambda holds no state; arity 1 matches its single
     * pair parameter.
     */
    public static final FilterNameMapper INSTANCE = new FilterNameMapper(1);


    public FilterNameMapper(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj)
    {
        final Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

        final FenroTorTransaction.Personal transaction = (FenroTorTransaction.Personal) pair.getFirst();
        // The map must not be null; a null second element throws at the lookup below.
        final Map filters = (Map) pair.getSecond();

        final Filter filter = (Filter) filters.get(transaction.getFuelId());
        final String filterName = filter != null ? filter.getName() : null;

        return filterName == null ? "" : filterName;
    }
}
