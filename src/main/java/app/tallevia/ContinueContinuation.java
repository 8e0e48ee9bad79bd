/*
 * Resume object for TalleViaViewModel3.payFrotaDriver: invokeSuspend stores the incoming result,
 * tags label and calls payFrotaDriver again, passing this same object back as its continuation.
 */
package app.tallevia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import prio.app.domain.models.Basket;
import prio.app.domain.models.PaymentMethod;

public final class ContinueContinuation extends ContinuationImpl {

    public PaymentMethod paymentMethod;
    public Basket basket;
    public TalleViaViewModel3 viewModel;
    public int label;
    public Object result;

    public ContinueContinuation(final TalleViaViewModel3 viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModelRef = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label marks a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return TalleViaViewModel3.payFrotaDriver(this.viewModelRef, this);
    }

    public final TalleViaViewModel3 viewModelRef;
}
