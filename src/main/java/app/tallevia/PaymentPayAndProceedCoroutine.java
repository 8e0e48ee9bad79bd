/*
 * Wraps payAndProceed of a TalleViaViewModel3 in the two-argument form a coroutine launch takes:
 * scope and completion. invoke gives payAndProceed the view model and the completion it is handed.
 * That completion, not the continuation stored at construction, is resumed when the payment step
 * finishes.
 */
package app.tallevia;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * payAndProceed as the block a coroutine is launched with: the pay button's click launches it in
 * the view model's scope. The continuation it was made for is none when it is launched.
 */
public final class PaymentPayAndProceedCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Continuation continuation;
    public final TalleViaViewModel3 viewModel;

    public PaymentPayAndProceedCoroutine(Continuation continuation, TalleViaViewModel3 viewModel) {
        this.continuation = continuation;
        this.viewModel = viewModel;
    }

    /** Runs payAndProceed under the launched coroutine's continuation (suspended or done). */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return PaymentPayAndProceedCoroutineKt.payAndProceed(this.viewModel, completion);
    }
}
