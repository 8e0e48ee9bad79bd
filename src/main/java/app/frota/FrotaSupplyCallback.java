/*
 * Carries the callbacks of the fleet supply polling built in
 * FrotaSupplyViewModel.observeTransaction, with one class serving as consumer, function and
 * predicate. As a consumer, the kind picks the role: kinds 0 and 1 finish a cancellation, kind 2
 * stores the subscription, kind 4 reacts to each polled status, and other kinds handle polling
 * errors. apply turns the first status into a stream that reloads it two seconds after each
 * completion until test reports a final status.
 */
package app.frota;

import io.reactivex.disposables.Disposable;
import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.logging.Logger;
import util.wrappers.FunctionAdapter;
import app.resources.ResourcesProvider;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import prio.app.data.api.exceptions.NoResultsException;
import prio.app.data.api.exceptions.http.NoConnectionException;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class FrotaSupplyCallback implements Consumer, Function, Predicate {
    public final int kind;
    public final FrotaSupplyViewModel viewModel;

    public FrotaSupplyCallback(FrotaSupplyViewModel frotaSupplyViewModel, int kind) {
        this.kind = kind;
        this.viewModel = frotaSupplyViewModel;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                FrotaSupplyViewModel frotaSupplyViewModel = this.viewModel;
                // A successful cancel response disables the cancel action, notifies the binding
                // and finishes as cancelled. finish then disposes the polling and navigates to the
                // cancel screen.
                frotaSupplyViewModel.analyticsManager.tracker.logEvent("PG_CANCEL_SUPPLY_FROTA");
                frotaSupplyViewModel.cancelEnabled = false;
                frotaSupplyViewModel.notifyPropertyChanged(136);
                frotaSupplyViewModel.finish(true, false);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                FrotaSupplyViewModel frotaSupplyViewModel2 = this.viewModel;
                // NoResultsException counts as a completed cancel and takes the same path as kind
                // 0; any other error goes to handleError.
                if (error instanceof NoResultsException) {
                    frotaSupplyViewModel2.analyticsManager.tracker.logEvent("PG_CANCEL_SUPPLY_FROTA");
                    frotaSupplyViewModel2.cancelEnabled = false;
                    frotaSupplyViewModel2.notifyPropertyChanged(136);
                    frotaSupplyViewModel2.finish(true, false);
                    return;
                }
                frotaSupplyViewModel2.handleError(error);
                return;
            case 2:
                Disposable disposable = (Disposable) obj;
                // The disposable is passed to addDisposable at subscribe time, before any status
                // arrives.
                this.viewModel.addDisposable(disposable);
                return;
            case 4:
                PrioServiceStatus prioServiceStatus2 = (PrioServiceStatus) obj;
                FrotaSupplyViewModel frotaSupplyViewModel5 = this.viewModel;
                // A final status ends the flow: finish(false, ...) opens the receipt, passing true
                // only for INVOICE_REGISTERED, so PAID passes false.
                if (FrotaSupplyViewModel.isFinalStatus(prioServiceStatus2)) {
                    frotaSupplyViewModel5.analyticsManager.tracker.logEvent("PG_SUPPLY_FINISHED_FROTA");
                    frotaSupplyViewModel5.finish(false, prioServiceStatus2.getStatusCode().equals(TransactionStatusCode.INVOICE_REGISTERED));
                    return;
                }
                boolean equals = prioServiceStatus2.getStatusCode().equals(TransactionStatusCode.TRANSACTION_TIMED_OUT);
                MessagePresenter messagePresenter = frotaSupplyViewModel5.uiObservables;
                ResourcesProvider resourcesProvider = frotaSupplyViewModel5.resourceProvider;
                // Non-final statuses only inform the user. A timeout shows a message, ERROR also
                // navigates to the cancel screen, and any other code is ignored; polling goes on
                // in every case, since none of these is final.
                if (equals) {
                    messagePresenter.showMessage(resourcesProvider.getString(2131886145), resourcesProvider.getString(2131886331));
                    return;
                } else {
                    if (prioServiceStatus2.getStatusCode().equals(TransactionStatusCode.ERROR)) {
                        messagePresenter.showMessage(resourcesProvider.getString(2131886145), resourcesProvider.getString(2131886333));
                        messagePresenter.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
                        return;
                    }
                    return;
                }
            default:
                Throwable failure = (Throwable) obj;
                FrotaSupplyViewModel frotaSupplyViewModel6 = this.viewModel;
                if (failure instanceof NoConnectionException) {
                    // A lost connection only sets waitingForNetwork and logs. The error has still
                    // terminated this subscription, so no further statuses arrive on it.
                    frotaSupplyViewModel6.waitingForNetwork = true;
                    Logger.warn("Prio Go - Lost network connection. Waiting to resume.");
                    return;
                }
                frotaSupplyViewModel6.handleError(failure);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
        FrotaSupplyViewModel frotaSupplyViewModel = this.viewModel;
        // Only the transaction id of the incoming status is used. The reload is resubscribed
        // through repeatWhen with FrotaStatusFunction.awaitCompleted, that is, two seconds after
        // each completion.
        io.reactivex.Flowable mapped = io.reactivex.Flowable.fromPublisher(frotaSupplyViewModel.fenroTorManager.loadServiceStatus(prioServiceStatus.getTransactionId()).toFlowable()).repeatWhen((io.reactivex.functions.Function) new FunctionAdapter(11, FrotaStatusFunction.awaitCompleted));
        FunctionAdapter functionAdapter = new FunctionAdapter(12, PrioServiceStatus.class);
        // takeUntil calls test on a kind-6 instance for each status. It emits the matching final
        // status and then completes, so the last status still reaches accept with kind 4.
        return mapped.map(functionAdapter).takeUntil(new FrotaSupplyCallback(frotaSupplyViewModel, 6)).toObservable();
    }

    @Override
    public boolean test(Object obj) {
        // Delegates to isFinalStatus, the same check that accept kind 4 uses to decide whether to
        // finish.
        return FrotaSupplyViewModel.isFinalStatus((PrioServiceStatus) obj);
    }
}
