/*
 * Handles three buttons of the payment screen, chosen by the action code: 0 cancels the open
 * transaction, 1 moves to the payment methods step, and any other value opens the NIF chooser.
 * Action 0 depends on campaignData, which PaymentFlowLambda step 9 fills with the authorized
 * transaction id; with no id, the click does nothing. The other two actions log an analytics event
 * and then navigate.
 */
package app.presentation.home;

import android.view.View;

import util.wrappers.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import listeners.ViewClickListener;
import mappers.Mapper;
import app.events2.NavigationTarget;
import app.event.ScreenEvent;
import app.map.HideProgressTask;
import app.payment2.ConsentFlagsUpdater;

public final class PaymentOptionClickListener extends ViewClickListener {
    public final int action;
    public final FenroTorPaymentViewModel viewModel;

    public PaymentOptionClickListener(FenroTorPaymentViewModel paymentViewModel, int action) {
        super();
        this.action = action;
        this.viewModel = paymentViewModel;
    }

    @Override
    public final void onViewClicked(View v) {
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(v, "v");
                FenroTorPaymentViewModel paymentViewModel = this.viewModel;
                Integer transactionId = (Integer) paymentViewModel.campaignData.getValue();
                // The cancel request runs ConsentFlagsUpdater on subscribe and HideProgressTask in
                // doFinally, so progress hides on success, error or dispose. Results are observed
                // on the main thread and go to step 4, which emits PRIO_GO_CANCEL, or to step 5,
                // which calls handleError.
                if (transactionId != null) {
                    // Cancel the open transaction and report the outcome
                    new io.reactivex.internal.operators.single.SingleDoFinally(new io.reactivex.internal.operators.single.SingleDoOnSubscribe(io.reactivex.Single.fromPublisher(paymentViewModel.fenroTorManager.cancelTransaction(transactionId.intValue(), false).toFlowable()), new Mapper(23, new ConsentFlagsUpdater(true, paymentViewModel))), new HideProgressTask(paymentViewModel, 1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 4), 20), new FunctionAdapter(new PaymentFlowLambda(paymentViewModel, 5), 29)));
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(v, "v");
                FenroTorPaymentViewModel paymentViewModel = this.viewModel;
                // Each branch logs its own event name before navigating.
                paymentViewModel.analyticsManager.tracker.logEvent("PG_STEP_PAYMENT_METHODS_PERSONAL");
                paymentViewModel.navigator.currentStep.postValue(3);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(v, "v");
                FenroTorPaymentViewModel paymentViewModel = this.viewModel;
                paymentViewModel.analyticsManager.tracker.logEvent("PG_STEP_NIF_PERSONAL");
                // The NIF chooser is not opened directly; a ScreenEvent with no parameters goes
                // out on progressRelay.
                paymentViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CHOOSE_NIF, null));
                return;
            }
        }
    }
}
