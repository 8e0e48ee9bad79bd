/*
 * Keeps the suspended state of an emit call on a kotlinx FlowCollector so it can be resumed:
 * invokeSuspend stores the resumed value, sets the sign bit of labelState and calls emit again
 * with a null value, passing itself as the continuation.
 */
package app.receipts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings("ALL")
public final class MonthFlowContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final kotlinx.coroutines.flow.FlowCollector upstream;

    public MonthFlowContinuation(final kotlinx.coroutines.flow.FlowCollector upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.labelState |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
