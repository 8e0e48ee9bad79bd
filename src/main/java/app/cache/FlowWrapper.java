/*
 * Has two constructors. The map form sets kind to -1 and keeps only the map. The flow form keeps
 * kind and upstream and no map. collect always reads upstream: a null value becomes an empty
 * Optional, and any other value becomes an Optional of its months.
 */
package app.cache;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import prio.app.common.models.Optional;
import prio.app.domain.models.YearConsumption;

/**
 * Two uses under one name: with a map it is the per-year cache of consumption flows
 * (ConsumptionsViewModel.monthFlows, keyed by year); with kind 14 and a flow of YearConsumption it is
 * a flow of that year's months as an Optional (empty while the year has no data).
 */
public final class FlowWrapper implements Flow {
    public final int kind;
    public final Object flows;
    public final Flow upstream;

    /**
     * kind -1 marks the map form; the map is held as a plain Object.
     */
    public FlowWrapper(LinkedHashMap flows) {
        this.kind = -1;
        this.flows = flows;
        this.upstream = null;
    }

    public FlowWrapper(int kind, Flow upstream) {
        this.kind = kind;
        this.flows = null;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector months = (value, cont) -> collector.emit(
                value == null ? Optional.empty() : Optional.of(((YearConsumption) value).getMonths()), cont);
        return this.upstream.collect(months, continuation);
    }
}
