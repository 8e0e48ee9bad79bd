/*
 * Pays for the last saved fleet transaction with a PIN. submitPin reads that transaction from the
 * repository's preferences, sends it with the PIN, and chains the reply through the authorize
 * functions. Each resulting status goes to PinStatusHandler, which pushes outcomes into the
 * publish relays the screen observes. loadingState is a BehaviorRelay that starts false, so a late
 * subscriber still sees the current loading value. The subscription is added to the inherited
 * disposables.
 */
package app.frota;

import analytics.AnalyticsManager;
import app.map.BaseObservableViewModel;
import app.presentation.tour2.AppTourProvider;
import app.consumptions.DispatchListener;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.ui.dialogs.FalseConsumerRunnable;
import app.ui.dialogs.TrueConsumerAction;
import app.payment2.FenroTorTransactionRepository;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.FenroTorTransaction;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import subscribers.BannerSubscriber;

public final class FrotaPaymentViewModel2 extends BaseObservableViewModel {
    /**
     * Emits the available quantity when a status offers liters to choose; it is fed by
     * PinStatusHandler.
     */
    public final com.jakewharton.rxrelay2.PublishRelay availableLitersSubject;
    public final com.jakewharton.rxrelay2.PublishRelay cancelSubject;
    /** The same relay, under the name the authorize step sends cancellations by. */
    public final com.jakewharton.rxrelay2.PublishRelay _cancelTrigger;
    /**
     * True from subscription to the payment request until that request ends; it starts false.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay loadingState;
    /**
     * Holds the PIN, and is set by PinStatusHandler only when a positive quantity is offered; it
     * stays null until then.
     */
    public String lastPin;
    public final FenroTorTransactionRepository fenroTorManager;
    /**
     * Emits Unit after an accepted payment has updated the pump.
     */
    public final com.jakewharton.rxrelay2.PublishRelay receiptSubject;
    /**
     * Emits 0.0 when the offered quantity truncates to zero liters.
     */
    public final com.jakewharton.rxrelay2.PublishRelay resetLitersSubject;
    public final com.jakewharton.rxrelay2.PublishRelay successSubject;
    public final com.jakewharton.rxrelay2.PublishRelay errorSubject;

    public FrotaPaymentViewModel2(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, FenroTorTransactionRepository fenroTorManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messagePresenter, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenroTorManager, "fenroTorManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.fenroTorManager = fenroTorManager;
        this.successSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.errorSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.loadingState = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Boolean.FALSE);
        this.receiptSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.cancelSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this._cancelTrigger = this.cancelSubject;
        this.availableLitersSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.resetLitersSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    }

    public final void submitPin(String pin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pin, "pin");
        // Every field used below is required; a missing transaction or field throws before any
        // request is sent.
        FenroTorTransaction.Frota frota = this.fenroTorManager.sharedPrefs.loadLastFrotaTransaction();
        kotlin.jvm.internal.Intrinsics.checkNotNull(frota);
        String gasodataId = frota.getGasodataId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(gasodataId);
        Integer litersQuantity = frota.getLitersQuantity();
        kotlin.jvm.internal.Intrinsics.checkNotNull(litersQuantity);
        int intValue = litersQuantity.intValue();
        PaymentMethod paymentMethod = frota.getPaymentMethod();
        kotlin.jvm.internal.Intrinsics.checkNotNull(paymentMethod);
        String fuelId = frota.getFuelId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(fuelId);
        // Single.fromPublisher signals an error if the converted stream completes empty or emits
        // more than one item.
        io.reactivex.Single payWithPin = io.reactivex.Single.fromPublisher(this.fenroTorManager.payWithPin(gasodataId, intValue, paymentMethod, pin, fuelId).toFlowable());
        // The loading state is switched on when the request starts and off when it ends.
        com.jakewharton.rxrelay2.BehaviorRelay booleanConsumer = this.loadingState;
        TrueConsumerAction trueConsumerAction = new TrueConsumerAction(booleanConsumer, 0);
        BannerSubscriber bannerSubscriber = new BannerSubscriber(trueConsumerAction);
        // doOnSubscribe sets loading to true through TrueConsumerAction; doFinally sets it back to
        // false through FalseConsumerRunnable on success, on error or on dispose.
        io.reactivex.Single singleDoOnSubscribe = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(payWithPin, bannerSubscriber);
        FalseConsumerRunnable falseConsumerRunnable = new FalseConsumerRunnable(booleanConsumer, 0);
        io.reactivex.Flowable authorized = bindRequest(new io.reactivex.internal.operators.single.SingleDoFinally(singleDoOnSubscribe, falseConsumerRunnable)).toFlowable();
        FrotaAuthorizeFunction frotaAuthorizeFunction = new FrotaAuthorizeFunction(this, 0);
        // Each authorized result is expanded into a stream by FrotaAuthorizeFunction kind 0.
        io.reactivex.Flowable subscribed = authorized.flatMap(new DispatchListener(20, frotaAuthorizeFunction));
        AppTourProvider firstFunction = new AppTourProvider(13);
        subscribed.getClass();
        // skipWhile drops leading items while the code 13 predicate holds; takeUntil then emits
        // the first item for which the code 14 predicate holds and completes after it.
        io.reactivex.Flowable firstStage = subscribed.skipWhile(firstFunction);
        AppTourProvider secondFunction = new AppTourProvider(14);
        io.reactivex.Flowable secondStage = firstStage.takeUntil(secondFunction);
        FrotaAuthorizeFunction frotaAuthorizeFunction2 = new FrotaAuthorizeFunction(this, 1);
        // Each remaining item becomes a Single through FrotaAuthorizeFunction kind 1, and the
        // results are delivered on the main thread for PinStatusHandler.
        io.reactivex.Flowable observed = secondStage.flatMapSingle(new DispatchListener(21, frotaAuthorizeFunction2)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        PinStatusHandler pinStatusHandler = new PinStatusHandler(this, pin);
        DispatchListener onStatus = new DispatchListener(22, pinStatusHandler);
        FrotaAuthorizeFunction frotaAuthorizeFunction3 = new FrotaAuthorizeFunction(this, 2);
        // Statuses go to PinStatusHandler with this PIN; errors go to FrotaAuthorizeFunction kind
        // 2.
        io.reactivex.disposables.Disposable subscribe = observed.subscribe(onStatus, new DispatchListener(23, frotaAuthorizeFunction3));
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // Adding the subscription ties its lifetime to the view model's disposables.
        compositeDisposable.add(subscribe);
    }
}
