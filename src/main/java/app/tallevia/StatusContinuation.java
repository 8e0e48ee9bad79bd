/*
 * Resume object for TalleViaViewModel3.payAndMonitor: each invokeSuspend records the result, tags
 * label and re-enters payAndMonitor with this object.
 */
package app.tallevia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {

    public TalleViaViewModel3 viewModel;
    public int label;
    public Object result;

    public StatusContinuation(final TalleViaViewModel3 viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit serves as the resume marker.
        this.label |= Integer.MIN_VALUE;
        return TalleViaViewModel3.payAndMonitor(this.viewModelRef, this);
    }

    public final TalleViaViewModel3 viewModelRef;
}
