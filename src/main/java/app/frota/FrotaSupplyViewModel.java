/*
 * Drives the fleet supply screen: it sets a title built from the current user, keeps bound flags
 * for the supply, cancel and help actions, and polls the transaction status once supply starts.
 * observeTransaction loads the status for transactionId and expands it into a repeating poll
 * through FrotaSupplyCallback. It then delivers each status and error on the main thread to
 * instances of that class. Those callbacks call finish, which disposes the poll, navigates to the
 * cancel or receipt screen and clears the stored transaction state.
 */
package app.frota;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.analytics.AnalyticsManager;
import app.event.ScreenEvent;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.logging.Logger;
import app.map.BaseObservableViewModel;
import app.nif.NifLookup;
import io.reactivex.disposables.Disposable;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.UserRepository;
import app.resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class FrotaSupplyViewModel extends BaseObservableViewModel {
    public final AnalyticsManager analyticsManager;
    public final FenroTorTransactionRepository fenroTorManager;
    /**
     * Set by observeTransaction and disposed by finish; null until polling has started.
     */
    public Disposable subscription;
    public Integer transactionId;
    /**
     * Set to true when polling fails with NoConnectionException.
     */
    public boolean waitingForNetwork;
    public boolean supplyEnabled = true;
    public boolean cancelEnabled = true;
    public boolean helpEnabled = true;

    public final MutableLiveData<String> title = new MutableLiveData<>("");

    public FrotaSupplyViewModel(ResourcesProvider resourcesProvider, FenroTorTransactionRepository fenroTorTransactionRepository, UserRepository userRepository, ListenerDispatcher listenerDispatcher, MessagePresenter messagePresenter, AnalyticsManager analyticsManager, SchedulerProvider schedulerProvider) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.transactionId = null;
        this.fenroTorManager = fenroTorTransactionRepository;
        this.analyticsManager = analyticsManager;
        analyticsManager.tracker.logEvent("PG_SUPPLY_FROTA");
        // Objects.requireNonNull throws NullPointerException when getCurrentUser returns null, so
        // construction fails without a current user.
        this.title.setValue(resourcesProvider.getString(2131886735, NifLookup.formatUser(Objects.requireNonNull(userRepository.getCurrentUser()))));
    }

    /**
     * Ten codes count as final, covering both completed and cancelled outcomes; polling stops at
     * the first of them.
     */
    public static boolean isFinalStatus(PrioServiceStatus prioServiceStatus) {
        return prioServiceStatus.getStatusCode().equals(TransactionStatusCode.PUMP_CANCELED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.SUPPLY_FINISHED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.RETRY_CAPTURE) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.CAPTURE_PENDING) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.PAID) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.RETRY_INVOICE) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.INVOICE_FAILED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.INVOICE_REGISTERED) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.PENDING_CANCEL) || prioServiceStatus.getStatusCode().equals(TransactionStatusCode.CANCELED);
    }

    public final void observeTransaction() {
        Integer currentTransactionId = this.transactionId;
        // Without a transaction id the call only logs, and no request or subscription is made.
        if (currentTransactionId == null) {
            Logger.debug("transactionId is null");
        } else {
            // The first load is a Single whose value only gives concatMap its transaction id.
            // Every status the callbacks see comes from the repeating poll built by
            // FrotaSupplyCallback.apply.
            io.reactivex.Single statusSingle = io.reactivex.Single.fromPublisher(this.fenroTorManager.loadServiceStatus(currentTransactionId).toFlowable());
            FrotaSupplyCallback onSubscribe = new FrotaSupplyCallback(this, 2);
            // Kind 2 runs at subscribe, kind 3 maps through apply, kind 4 gets each status and
            // kind 5 gets errors. observeOn moves the last two onto the Android main thread.
            this.subscription = (Disposable) new io.reactivex.internal.operators.single.SingleDoOnSubscribe(statusSingle, onSubscribe).toObservable().concatMap(new FrotaSupplyCallback(this, 3)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FrotaSupplyCallback(this, 4), new FrotaSupplyCallback(this, 5));
        }
    }

    public final void finish(boolean cancelled, boolean invoiceRegistered) {
        Disposable currentSubscription = this.subscription;
        if (currentSubscription != null) {
            // Disposing first means no further status reaches the callbacks after finish.
            currentSubscription.dispose();
        }
        if (cancelled) {
            this.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_CANCEL, null));
        } else {
            this.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO_RECEIPT_FROTA, Boolean.valueOf(invoiceRegistered)));
        }
        // The transaction state is cleared after the navigation event is sent, in both branches.
        this.fenroTorManager.clearTransactionState();
    }
}
