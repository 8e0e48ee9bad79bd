/*
 * Drives the supply stage of a personal transaction. The constructor logs an analytics event and
 * posts a title formatted with the current user's display name. pollTransaction loads the service
 * status for transactionId once, then SupplyResultHandler turns that result into a repeating
 * status load that ends after a final status; statuses and errors reach the handler's index 4 and
 * 5 cases on the main thread. finishSupply cancels the poll, emits a navigation event to the
 * receipt or the cancel target, and clears the stored transaction state. transactionId has to be
 * set before pollTransaction does anything.
 */
package app.presentation.home;

import analytics.AnalyticsManager;
import app.event.ScreenEvent;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.UserRepository;
import logging.Logger;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import users.NifLookup;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;
import prio.app.domain.models.User;

public final class FenroTorSupplyViewModel extends BaseObservableViewModel {
    public final AnalyticsManager analyticsManager;
    /**
     * Holds the subscription from the latest pollTransaction call so finishSupply can cancel it;
     * each call overwrites it.
     */
    public io.reactivex.internal.subscribers.LambdaSubscriber pollingDisposable;
    public final FenroTorTransactionRepository fenroTorManager;
    /**
     * Null until set from outside this class; pollTransaction only logs a warning and returns
     * while it is null.
     */
    public Integer transactionId;
    public final MutableLiveData supplyTitle = new MutableLiveData("");
    /** The supply title under the name the supply dialog's layout reads. */
    public final MutableLiveData title = supplyTitle;
    /**
     * These flags are read through data binding; SupplyClickListener and SupplyResultHandler
     * change showCancelButton and canCancelSupply and then call notifyPropertyChanged.
     */
    public boolean showCancelButton = true;
    public boolean canCancelSupply = true;
    public boolean canRetry = true;
    /**
     * Set by the poll's error consumer when the error is a NoConnectionException.
     */
    public boolean connectionLost;

    public FenroTorSupplyViewModel(ResourcesProvider resourcesProvider, FenroTorTransactionRepository fenroTorTransactionRepository, UserRepository userRepository, ListenerDispatcher listenerDispatcher, MessagePresenter messagePresenter, AnalyticsManager analyticsManager, SchedulerProvider schedulerProvider) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.fenroTorManager = fenroTorTransactionRepository;
        this.analyticsManager = analyticsManager;

        analyticsManager.tracker.logEvent("PG_SUPPLY_PERSONAL");

        User currentUser = userRepository.getCurrentUser();
        // Throws NullPointerException when no user is signed in, before the title is posted.
        Objects.requireNonNull(currentUser);
        // postValue delivers the title asynchronously on the main thread, so observers see it only
        // after the constructor returns.
        this.supplyTitle.postValue(resourcesProvider.getFormattedString(2131886735, NifLookup.getDisplayName(currentUser)));
    }

    public final void pollTransaction() {
        Integer id = this.transactionId;
        if (id == null) {
            Logger.warn("transactionId is null");
            return;
        }

        // The first load is a single result; its transaction id seeds the repeating load built in
        // SupplyResultHandler.apply.
        io.reactivex.Single serviceStatusSource = io.reactivex.Single.fromPublisher(fenroTorManager.loadServiceStatus(id).toFlowable());
        SupplyResultHandler subscribeHandler = new SupplyResultHandler(this, 2);
        // Handler 2 registers the disposable with the base on subscribe, handler 3 maps the first
        // status to the repeating poll, handler 4 receives each status and handler 5 receives the
        // error.
        this.pollingDisposable = (io.reactivex.internal.subscribers.LambdaSubscriber) new io.reactivex.internal.operators.single.SingleDoOnSubscribe(serviceStatusSource, subscribeHandler)
                .toFlowable()
                .flatMap(new SupplyResultHandler(this, 3))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SupplyResultHandler(this, 4), new SupplyResultHandler(this, 5));
    }

    public final void finishSupply(boolean cancelled, boolean invoiceRegistered) {
        io.reactivex.internal.subscribers.LambdaSubscriber disposable = this.pollingDisposable;
        // A null value means polling never started, so only the navigation event and the state
        // clearing take place.
        if (disposable != null) {
            io.reactivex.internal.subscriptions.SubscriptionHelper.cancel(disposable);
        }
        MessagePresenter uiObservables = this.uiObservables;
        // When the supply is not cancelled, the event goes to the receipt with invoiceRegistered
        // as its payload; a cancellation goes to the cancel target with no payload.
        if (!cancelled) {
            uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_RECEIPT, Boolean.valueOf(invoiceRegistered)));
        } else {
            uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
        }
        // The repository state is cleared after the navigation event has been emitted.
        this.fenroTorManager.clearTransactionState();
    }

    /**
     * Ten codes count as final. TRANSACTION_TIMED_OUT and ERROR are not among them, so the poll
     * keeps running through those codes. A null status or status code throws.
     */
    public static boolean isFinalStatus(PrioServiceStatus prioServiceStatus) {
        return prioServiceStatus.getStatusCode().equals(TransactionStatusCode.PUMP_CANCELED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.SUPPLY_FINISHED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.RETRY_CAPTURE) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.CAPTURE_PENDING) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.PAID) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.RETRY_INVOICE) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.INVOICE_FAILED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.INVOICE_REGISTERED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.PENDING_CANCEL) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.CANCELED);
    }
}
