package app.frota;

import analytics.AnalyticsManager;
import app.map.BaseObservableViewModel;
import callbacks.StreamFunction;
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

/**
 * View model for the fleet PIN payment step; exposes subjects the screen observes for liters,
 * receipt, reset and loading.
 */
public final class FrotaPaymentViewModel2 extends BaseObservableViewModel {
    public final com.jakewharton.rxrelay2.PublishRelay availableLitersSubject;
    public final com.jakewharton.rxrelay2.PublishRelay cancelSubject;
    public final com.jakewharton.rxrelay2.BehaviorRelay loadingState;
    public String lastPin;
    public final FenroTorTransactionRepository fenroTorManager;
    public final com.jakewharton.rxrelay2.PublishRelay receiptSubject;
    public final com.jakewharton.rxrelay2.PublishRelay resetLitersSubject;
    public final com.jakewharton.rxrelay2.PublishRelay successSubject;
    public final com.jakewharton.rxrelay2.PublishRelay errorSubject;

    public FrotaPaymentViewModel2(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, FenroTorTransactionRepository fenroTorManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        e6.k_2.f(resourcesProvider, "resourcesProvider");
        e6.k_2.f(schedulerProvider, "schedulerProvider");
        e6.k_2.f(messagePresenter, "uiObservables");
        e6.k_2.f(listenerDispatcher, "lifecycleObservables");
        e6.k_2.f(fenroTorManager, "fenroTorManager");
        e6.k_2.f(analyticsManager, "analyticsManager");
        this.fenroTorManager = fenroTorManager;
        this.successSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.errorSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        // Starts as false so observers see "not loading" before any request.
        this.loadingState = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Boolean.FALSE);
        this.receiptSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.cancelSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.availableLitersSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.resetLitersSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    }

    /**
     * Sends the PIN payment using the last saved fleet transaction and routes the result through
     * PinStatusHandler.
     */
    public final void submitPin(String pin) {
        e6.k_2.f(pin, "pin");
        FenroTorTransaction.Frota frota = this.fenroTorManager.sharedPrefs.loadLastFrotaTransaction();
        // A saved fleet transaction must exist; each required field below is likewise checked
        // non-null and throws if missing.
        e6.k_2.c(frota);
        String gasodataId = frota.getGasodataId();
        e6.k_2.c(gasodataId);
        Integer litersQuantity = frota.getLitersQuantity();
        e6.k_2.c(litersQuantity);
        int intValue = litersQuantity.intValue();
        PaymentMethod paymentMethod = frota.getPaymentMethod();
        e6.k_2.c(paymentMethod);
        String fuelId = frota.getFuelId();
        e6.k_2.c(fuelId);
        io.reactivex.Single payWithPin = this.fenroTorManager.payWithPin(gasodataId, intValue, paymentMethod, pin, fuelId);
        // The loading state is switched on when the request starts and off when it ends.
        com.jakewharton.rxrelay2.BehaviorRelay booleanConsumer = this.loadingState;
        TrueConsumerAction trueConsumerAction = new TrueConsumerAction(booleanConsumer, 0);
        BannerSubscriber bannerSubscriber = new BannerSubscriber(trueConsumerAction);
        io.reactivex.Single singleDoOnSubscribe = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(payWithPin, bannerSubscriber);
        FalseConsumerRunnable falseConsumerRunnable = new FalseConsumerRunnable(booleanConsumer, 0);
        m5.f_2 authorized = bindRequest(new io.reactivex.internal.operators.single.SingleDoFinally(singleDoOnSubscribe, falseConsumerRunnable)).toFlowable();
        FrotaAuthorizeFunction frotaAuthorizeFunction = new FrotaAuthorizeFunction(this, 0);
        m5.f_2 subscribed = authorized.b(new DispatchListener(20, frotaAuthorizeFunction));
        StreamFunction firstFunction = new StreamFunction(13);
        subscribed.getClass();
        x5.E_2 firstStage = new x5.E_2(subscribed, firstFunction, 0);
        StreamFunction secondFunction = new StreamFunction(14);
        m5.f_2 secondStage = new x5.E_2(firstStage, secondFunction, 1);
        FrotaAuthorizeFunction frotaAuthorizeFunction2 = new FrotaAuthorizeFunction(this, 1);
        // Results are delivered on the main thread so handlers can touch UI state.
        m5.f_2 observed = secondStage.c(new DispatchListener(21, frotaAuthorizeFunction2)).d(o5.b_2.a());
        PinStatusHandler pinStatusHandler = new PinStatusHandler(this, pin);
        DispatchListener onStatus = new DispatchListener(22, pinStatusHandler);
        FrotaAuthorizeFunction frotaAuthorizeFunction3 = new FrotaAuthorizeFunction(this, 2);
        p5.b_2 subscribe = observed.f(onStatus, new DispatchListener(23, frotaAuthorizeFunction3));
        p5.a_2 compositeDisposable = this.disposables;
        e6.k_2.g(compositeDisposable, "compositeDisposable");
        // Adding the subscription to the shared disposables ties its lifetime to the view model.
        compositeDisposable.a(subscribe);
    }
}
