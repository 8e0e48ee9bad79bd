/*
 * A Flow that wraps another. Each collect applies distinctUntilChanged to the upstream and
 * collects the result, so a value equal (by equals) to the one just before it is dropped.
 */
package app.blocks;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;

/**
 * Kind 9: the upstream flow without repeated equal values, as handed to asLiveData so the screen
 * redraws only when the month's data changes.
 */
public final class LiveDataBlock implements Flow {
    public final int kind;
    public final Flow upstream;

    public LiveDataBlock(int kind, Flow upstream) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // For example, an upstream of a, a, b, a emits a, b, a, because only adjacent repeats are
        // removed.
        return FlowKt.distinctUntilChanged(this.upstream).collect(collector, continuation);
    }
}
