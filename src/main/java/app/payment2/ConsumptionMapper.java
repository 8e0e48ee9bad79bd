/*
 * Acts as one mapping function with two behaviours, chosen by `kind`. Kind 0 maps a list of
 * station remotes through `StationRepository.mapStations` and caches the result under `yearKey`.
 * Every other kind pushes a `YearConsumption` into the state flow that
 * `ConsumptionsViewModel.chartFlowCache` keeps for `yearKey`, creating the flow when needed.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import prio.app.domain.models.YearConsumption;
import app.receipts.ConsumptionsViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConsumptionMapper extends Lambda implements Function1 {
    public final int kind;
    public final int yearKey;
    public final Object owner;

    /**
     * The argument order is (`yearKey`, `kind`, `owner`); for example `new ConsumptionMapper(5, 1,
     * vm)` stores `kind` 1 for key 5.
     */
    public ConsumptionMapper(int i, int i2, Object obj) {
        super(1);
        this.kind = i2;
        this.owner = obj;
        this.yearKey = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "stationRemotes");
                StationRepository stationRepository = (StationRepository) this.owner;
                ArrayList mapStations = stationRepository.mapStations(list);
                // The same list instance is cached and returned, so later reads by `yearKey` see
                // exactly what this call produced.
                stationRepository.stationCache.put(this.yearKey, mapStations);
                return mapStations;
            default:
                YearConsumption yearConsumption = (YearConsumption) obj;
                LinkedHashMap flowCache = ((ConsumptionsViewModel) this.owner).chartFlowCache;
                Integer valueOf = Integer.valueOf(this.yearKey);
                Intrinsics.checkNotNull(yearConsumption);
                LinkedHashMap hashMap = flowCache;
                // Updates the flow already kept for this key, or stores a new one.
                if (hashMap.containsKey(valueOf)) {
                    Object obj2 = hashMap.get(valueOf);
                    // A key that is present but holds null gets a fresh empty flow stored before
                    // the value is set on it.
                    if (obj2 == null) {
                        obj2 = StateFlowKt.MutableStateFlow(null);
                        hashMap.put(valueOf, obj2);
                    }
                    ((MutableStateFlow) obj2).setValue(yearConsumption);
                } else {
                    // A new key gets a flow already holding the value, so collectors of that flow
                    // see it immediately.
                    hashMap.put(valueOf, StateFlowKt.MutableStateFlow(yearConsumption));
                }
                return Unit.INSTANCE;
        }
    }
}
