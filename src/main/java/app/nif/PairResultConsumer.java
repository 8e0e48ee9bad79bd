/*
 * Adapts a payment list view model to an RxJava Consumer, so one class serves as both the success
 * handler and the error handler of a subscription, chosen by the kind given at construction.
 */
package app.nif;

import android.util.Pair;
import io.reactivex.functions.Consumer;

public final class PairResultConsumer implements Consumer {
    // Selects which callback this instance performs.
    public final int kind;
    public final PaymentMethodsListViewModel viewModel;

    public PairResultConsumer(PaymentMethodsListViewModel paymentMethodsListViewModel, int kind) {
        this.kind = kind;
        viewModel = paymentMethodsListViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object it) {
        // Kind 0 expects a Pair and any other kind expects a Throwable; an item of the wrong type
        // fails the cast with a ClassCastException.
        switch (kind) {
            case 0:
                Pair result = (Pair) it;
                viewModel.resultRelay.accept(result);
                return;
            default:
                Throwable error = (Throwable) it;
                viewModel.handleError(error);
                return;
        }
    }
}
