/*
 * Resumption state for the view model's fetchBasketWithExpiry suspend call: it keeps the resumed
 * result and the state label, then re-enters that method with itself.
 */
package app.tallevia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TalleViaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TalleViaViewModel viewModel;

    public TalleViaContinuation(TalleViaViewModel talleViaViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = talleViaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        // Passing this object lets the method read the label and the result.
        return this.viewModel.fetchBasketWithExpiry(this);
    }
}
