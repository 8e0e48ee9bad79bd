/*
 * One type serves as the Consumer, Function and Predicate of the supply poll. The index field
 * selects accept's behaviour, while test and apply ignore it. accept cases: 0 cancels on a status,
 * 1 handles an error and treats NoResultsException as a cancel, 2 registers the subscription's
 * disposable, 4 reacts to each polled status, and any other index handles the poll's error. apply
 * builds the repeating status load, which stops through takeUntil with a handler whose test checks
 * for a final status.
 */
package app.presentation.home;

import app.event.ScreenEvent;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import util.wrappers.FunctionAdapter;
import logging.Logger;
import resources.ResourcesProvider;

import prio.app.data.api.exceptions.NoResultsException;
import prio.app.data.api.exceptions.http.NoConnectionException;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class SupplyResultHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    public final int index;
    public final FenroTorSupplyViewModel supplyViewModel;

    public SupplyResultHandler(FenroTorSupplyViewModel supplyViewModel, int index) {
        this.index = index;
        this.supplyViewModel = supplyViewModel;
    }

    /**
     * As the takeUntil predicate, a true result lets that final status through and then completes
     * the stream.
     */
    @Override
    public final boolean test(Object obj) {
        PrioServiceStatus status = (PrioServiceStatus) obj;
        // getClass() is called only for its effect of throwing when supplyViewModel is null.
        this.supplyViewModel.getClass();
        return FenroTorSupplyViewModel.isFinalStatus(status);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            // The status value is not used; canCancelSupply is turned off and its binding notified
            // before the supply finishes as cancelled.
            case 0: {
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                FenroTorSupplyViewModel supplyViewModel = this.supplyViewModel;
                supplyViewModel.analyticsManager.analytics.logEvent("PG_CANCEL_SUPPLY_PERSONAL");
                supplyViewModel.canCancelSupply = false;
                supplyViewModel.notifyPropertyChanged(136);
                supplyViewModel.finishSupply(true, false);
                return;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                FenroTorSupplyViewModel supplyViewModel = this.supplyViewModel;
                supplyViewModel.getClass();
                // A NoResultsException follows the same cancel path as case 0; any other error
                // goes to the base's handleError.
                if (error instanceof NoResultsException) {
                    supplyViewModel.analyticsManager.analytics.logEvent("PG_CANCEL_SUPPLY_PERSONAL");
                    supplyViewModel.canCancelSupply = false;
                    supplyViewModel.notifyPropertyChanged(136);
                    supplyViewModel.finishSupply(true, false);
                    return;
                }
                supplyViewModel.handleError(error);
                return;
            }
            case 2: {
                // Runs from doOnSubscribe, so the subscription is tracked by the base from its
                // start.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                this.supplyViewModel.addDisposable(disposable);
                return;
            }
            case 4: {
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                FenroTorSupplyViewModel supplyViewModel = this.supplyViewModel;
                supplyViewModel.getClass();
                // For a final status, the receipt event's flag is true only for
                // INVOICE_REGISTERED; PAID, for example, finishes with false.
                if (FenroTorSupplyViewModel.isFinalStatus(prioServiceStatus)) {
                    supplyViewModel.analyticsManager.analytics.logEvent("PG_SUPPLY_FINISHED_PERSONAL");
                    supplyViewModel.finishSupply(false, prioServiceStatus.getStatusCode().equals(TransactionStatusCode.INVOICE_REGISTERED));
                } else {
                    // For a non-final status, the timed-out code shows a message and the ERROR
                    // code shows a message and emits a cancel event; neither calls finishSupply,
                    // so the poll keeps running. Any other non-final code is ignored.
                    boolean timedOut = prioServiceStatus.getStatusCode().equals(TransactionStatusCode.TRANSACTION_TIMED_OUT);
                    MessagePresenter uiObservables = supplyViewModel.uiObservables;
                    ResourcesProvider resourcesProvider = supplyViewModel.resourceProvider;
                    if (timedOut) {
                        uiObservables.showMessage(resourcesProvider.getString(2131886145), resourcesProvider.getString(2131886331));
                    } else if (prioServiceStatus.getStatusCode().equals(TransactionStatusCode.ERROR)) {
                        uiObservables.showMessage(resourcesProvider.getString(2131886145), resourcesProvider.getString(2131886333));
                        ScreenEvent cancelEvent = new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null);
                        uiObservables.progressRelay.accept(cancelEvent);
                    }
                }
                return;
            }
            // Used as the poll's error consumer (index 5). An error ends the Flowable, so after a
            // NoConnectionException only connectionLost records the loss, and nothing here
            // restarts the poll.
            default: {
                Throwable error = (Throwable) obj;
                FenroTorSupplyViewModel supplyViewModel = this.supplyViewModel;
                supplyViewModel.getClass();
                if (error instanceof NoConnectionException) {
                    supplyViewModel.connectionLost = true;
                    Logger.log("Prio Go - Lost network connection. Waiting to resume.");
                    return;
                }
                supplyViewModel.handleError(error);
                return;
            }
        }
    }

    /**
     * Polls by the transaction id of the first status rather than by the transactionId field.
     * repeatWhen, through ReceiptBindingMapper.awaitCompletion, controls resubscription. The first
     * status itself is not passed downstream, so even a final first status leads to one more load
     * before takeUntil can stop the stream.
     */
    @Override
    public final Object apply(Object obj) {
        PrioServiceStatus status = (PrioServiceStatus) obj;
        FenroTorSupplyViewModel supplyViewModel = this.supplyViewModel;
        io.reactivex.Flowable statusSource = io.reactivex.Flowable.fromPublisher(supplyViewModel.fenroTorManager.loadServiceStatus(status.getTransactionId()).toFlowable()).repeatWhen((io.reactivex.functions.Function) new FunctionAdapter(23, ReceiptBindingMapper.awaitCompletion));
        io.reactivex.Flowable mappedSource = statusSource.map(new FunctionAdapter(24, PrioServiceStatus.class));
        return mappedSource.takeUntil(new SupplyResultHandler(supplyViewModel, 6));
    }
}
