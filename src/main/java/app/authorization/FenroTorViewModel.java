/*
 * Backs a PIN payment screen. onPinEntered reads the last saved fleet transaction, pays for it
 * through the transaction repository and follows its authorization to a final status.
 * StatusEventHandler turns that status into events and AuthorizationFlow handles failures, and
 * both push into this object's relays, repository and providers. isLoading starts as false and is
 * the only relay declared here that replays its latest value to new observers.
 */
package app.authorization;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsManager;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.FenroTorTransactionRepository;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

public final class FenroTorViewModel extends BaseObservableViewModel {
    public final PublishRelay authorizedEvent;
    public final BehaviorRelay isLoading;
    /**
     * Receives the Throwable of each PIN-type failure, after both pin-wrong relays have fired.
     */
    public final PublishRelay pinErrorEvent;
    public final PublishRelay pinWrongNotifier;
    /**
     * Gets one Unit per PIN-type failure, just before pinWrongNotifier.
     */
    public final PublishRelay pinWrongSubject;
    public final FenroTorTransactionRepository fenroTorManager;
    /**
     * Carries the available quantity when authorization arguments are rejected but at least one
     * whole unit remains.
     */
    public final PublishRelay quantityEvent;
    /**
     * Carries 0.0 when no whole unit is available or the plafond is exceeded, each time after an
     * error message is shown.
     */
    public final PublishRelay zeroQuantityEvent;

    public FenroTorViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, FenroTorTransactionRepository fenroTorManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.fenroTorManager = fenroTorManager;
        this.pinWrongSubject = PublishRelay.create();
        this.pinWrongNotifier = PublishRelay.create();
        // Starts false, so a screen that subscribes before any payment sees a not-loading state
        // straight away.
        this.isLoading = BehaviorRelay.createDefault(Boolean.FALSE);
        this.authorizedEvent = PublishRelay.create();
        this.pinErrorEvent = PublishRelay.create();
        this.quantityEvent = PublishRelay.create();
        this.zeroQuantityEvent = PublishRelay.create();
    }

    /**
     * Pays the last saved fleet transaction with the PIN the screen collected. The authorization's
     * status is polled every 2000 ms while it is pending (a BAD_AUTHORIZATION_ARGUMENTS answer is
     * kept as it is, with its available quantity), a timed-out transaction is cancelled on the
     * server, and the final status goes to StatusEventHandler; errors go to the PIN events
     * (AuthorizationFlow). isLoading is true while the payment request runs.
     */
    public final void onPinEntered(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // Each checkNotNull below throws NullPointerException before any request is made if the
        // transaction or one of its fields is missing.
        prio.app.domain.models.FenroTorTransaction.Frota frota = fenroTorManager.sharedPrefs.loadLastFrotaTransaction();
        // A saved fleet transaction with its station, quantity, card and fuel must exist.
        Intrinsics.checkNotNull(frota);
        String gasodataId = frota.getGasodataId();
        Intrinsics.checkNotNull(gasodataId);
        Integer litersQuantity = frota.getLitersQuantity();
        Intrinsics.checkNotNull(litersQuantity);
        prio.app.domain.models.PaymentMethod paymentMethod = frota.getPaymentMethod();
        Intrinsics.checkNotNull(paymentMethod);
        String fuelId = frota.getFuelId();
        Intrinsics.checkNotNull(fuelId);
        // Because doFinally sits before the polling steps, isLoading turns false once payWithPin's
        // result has been handed on, not when polling ends. Example: two AUTHORIZATION_PENDING
        // polls followed by AUTHORIZATION_ACCEPTED means the third poll starts about 4000 ms after
        // the first, and its status reaches StatusEventHandler on the main thread. Errors from any
        // step, the cancel call included, go to AuthorizationFlow kind 2. The RxJava 3
        // subscription is wrapped in an RxJava 2 Disposable so the inherited container can dispose
        // of it.
        io.reactivex.rxjava3.disposables.Disposable subscription = fenroTorManager
                .payWithPin(gasodataId, litersQuantity.intValue(), paymentMethod, pin, fuelId)
                .doOnSubscribe(disposable -> isLoading.accept(Boolean.TRUE))
                .doFinally(() -> isLoading.accept(Boolean.FALSE))
                .flatMap(status -> status.getStatusCode() == prio.app.domain.models.TransactionStatusCode.BAD_AUTHORIZATION_ARGUMENTS
                        ? io.reactivex.rxjava3.core.Single.just(status)
                        : fenroTorManager.loadServiceStatus(status.getTransactionId())
                                .repeatWhen(completed -> completed.delay(2000L, java.util.concurrent.TimeUnit.MILLISECONDS))
                                .skipWhile(polled -> polled.getStatusCode() == prio.app.domain.models.TransactionStatusCode.AUTHORIZATION_PENDING)
                                .firstOrError())
                .flatMap(status -> status.getStatusCode() == prio.app.domain.models.TransactionStatusCode.TRANSACTION_TIMED_OUT
                        ? fenroTorManager.cancelTransaction(status.getTransactionId(), false)
                        : io.reactivex.rxjava3.core.Single.just(status))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(status -> new StatusEventHandler(this, pin).invoke(status),
                        error -> new AuthorizationFlow(this, 2).invoke(error));
        // The subscription ends with the view model.
        disposables.add(io.reactivex.disposables.Disposables.fromAction(subscription::dispose));
    }
}
