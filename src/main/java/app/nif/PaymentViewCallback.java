/*
 * Provides the one-argument callbacks that PaymentMethodsViewModel passes to its subscriptions;
 * the kind chosen at construction decides what invoke does to the view model. Kind 0 reloads, kind
 * 3 publishes a loaded list and updates the empty view, and kind 5 reacts to a payment method's
 * state. Kinds 1, 2 and 4, and any other value, hand a Throwable to handleError.
 */
package app.nif;

import android.content.Context;
import app.event.EmptyEvent;
import app.events2.ItemAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;
import prio.app.domain.models.PaymentMethodState;
import kotlin.Unit;
import java.util.List;

public final class PaymentViewCallback extends Lambda implements FragmentEventCallback {
    // Selects which callback this instance performs.
    public final int kind;
    public final PaymentMethodsViewModel viewModel;

    public PaymentViewCallback(PaymentMethodsViewModel paymentMethodsViewModel, int kind) {
        // Arity 1 for the base Lambda, matching the single argument of invoke.
        super(1);
        this.kind = kind;
        viewModel = paymentMethodsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                // The event only signals a reload; its contents are not read.
                EmptyEvent reload = (EmptyEvent) it;
                viewModel.loadPaymentMethods();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) it;
                viewModel.handleError(error);
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) it;
                viewModel.handleError(error);
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) it;
                // A null list throws a NullPointerException here, before anything is published.
                Intrinsics.checkNotNull(list);
                viewModel.getClass();
                Optional methods = Optional.Companion.of(list);
                viewModel.paymentMethodsSubject.accept(methods);
                // The list goes into the relay first, and then the emptiness flag and the
                // visibility follow; for a two-item list the flag is false and the empty view is
                // set to 8.
                viewModel.setListEmpty(list.isEmpty());
                boolean empty = list.isEmpty();
                // The empty-state view is shown only when the list has no items.
                viewModel.emptyVisibility = empty ? 0 : 8;
                viewModel.emptyVisibilityLive.setValue(empty ? 0 : 8);
                viewModel.notifyPropertyChanged(33);
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable error = (Throwable) it;
                viewModel.handleError(error);
                return Unit.INSTANCE;
            }
            case 5: {
                PaymentMethodState state = (PaymentMethodState) it;
                Intrinsics.checkNotNullParameter(state, "state");
                // ACCEPTED shows one resource message and emits ItemAction.ACCEPTED; DECLINED
                // shows a second message and nothing more; any other state shows a third message
                // and starts a new load. Every message goes through showError, whatever the
                // outcome.
                if (state == PaymentMethodState.ACCEPTED) {
                    int id = 2131886845;
                    Context ctx = viewModel.resourceProvider.context;
                    String string = ctx.getString(id);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    viewModel.showError(string);
                    viewModel.acceptedRelay.accept(ItemAction.ACCEPTED);
                } else if (state == PaymentMethodState.DECLINED) {
                    int id = 2131886324;
                    Context ctx = viewModel.resourceProvider.context;
                    String string = ctx.getString(id);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    viewModel.showError(string);
                } else {
                    int id = 2131886328;
                    Context ctx = viewModel.resourceProvider.context;
                    String string = ctx.getString(id);
                    Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
                    viewModel.showError(string);
                    viewModel.loadPaymentMethods();
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) it;
                viewModel.handleError(error);
                return Unit.INSTANCE;
            }
        }
    }
}
