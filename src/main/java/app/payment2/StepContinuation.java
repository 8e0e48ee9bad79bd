/*
 * Continuation that stores a resumed result and re-enters CheckoutEventCollector.emit, passing
 * itself so that emit can read label and result.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CheckoutEventCollector this$0;

    public StepContinuation(CheckoutEventCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    // The sign bit marks the call as resumed rather than freshly started
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is called again with a null value and this continuation, which carries the label
        // and the stored result.
        return this.this$0.emit(null, this);
    }
}
