package app.nif;

import androidx.lifecycle.MutableLiveData;
import app.coupon.barcode.ClickDispatcher;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.map.HideProgressTask;
import app.payment2.ConsentFlagsUpdater;
import app.payment2.PaymentFlagsLoader;
import app.payment2.PaymentMethodRepository;
import app.payment2.PromotionConfigStore;
import e6.Intrinsics;
import mappers.Mapper;
import p5.CompositeDisposable;
import p5.Disposable;
import prio.app.common.models.Optional;
import prio.app.common.models.OptionalCompanion;
import resources.ResourcesProvider;
import schedulers.SchedulerProvider;

/**
 * Loads payment methods at construction and reloads them whenever the observed cache emits.
 */
public final class PaymentMethodsViewModel extends BaseObservableViewModel {
    public final PaymentMethodRepository paymentMethodsManager;
    public final boolean appFeatureEnabled;
    public final MutableLiveData methodsLiveData;
    public final R4.b_2 paymentMethodsSubject;
    public final R4.d_2 loadingRelay;
    public final R4.d_2 errorRelay;
    public final R4.d_2 acceptedRelay;
    public final ViewClickListener uiObserver;
    public final ClickDispatcher actionHandler;

    public PaymentMethodsViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, PromotionConfigStore pushNotificationsManager, PaymentMethodRepository paymentMethodsManager, PaymentFlagsLoader appFeaturesManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(pushNotificationsManager, "pushNotificationsManager");
        Intrinsics.checkNotNullParameter(paymentMethodsManager, "paymentMethodsManager");
        Intrinsics.checkNotNullParameter(appFeaturesManager, "appFeaturesManager");
        this.paymentMethodsManager = paymentMethodsManager;
        this.loadingRelay = new R4.d_2();
        this.errorRelay = new R4.d_2();
        this.acceptedRelay = new R4.d_2();
        OptionalCompanion companion = Optional.Companion;
        // Starts with an empty Optional so subscribers get a value before the first load finishes.
        this.paymentMethodsSubject = R4.b_2.d(companion.empty());
        this.methodsLiveData = new MutableLiveData(companion.empty());
        this.uiObserver = new ViewClickListener(1, uiObservables, this);
        this.actionHandler = new ClickDispatcher(3, this);
        this.appFeatureEnabled = appFeaturesManager.creditCardEnabled;
        // The empty view starts hidden until a loaded list is known to be empty.
        this.emptyVisibility = 8;
        this.emptyVisibilityLive.set(8);
        notifyPropertyChanged(33);
        // The first load starts inside the constructor, so every field it touches must already be
        // assigned above.
        loadPaymentMethods();
        o5.e_2 mainThread = o5.b_2.a();
        // Cache emissions are moved to the main thread before the reload callback touches view
        // state.
        m5.m_2 methodsUpdateObservable = pushNotificationsManager.cache.observeOn(mainThread);
        PaymentViewCallback updateCallback = new PaymentViewCallback(this, 0);
        // Kind 0 reloads on each emission; kind 1 routes stream errors to handleError.
        PaymentEventRouter updateConsumer = new PaymentEventRouter(7, updateCallback);
        PaymentViewCallback errorCallback = new PaymentViewCallback(this, 1);
        PaymentEventRouter errorConsumer = new PaymentEventRouter(8, errorCallback);
        Disposable subscribe = methodsUpdateObservable.subscribe(updateConsumer, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        CompositeDisposable disposables = this.disposables;
        Intrinsics.g(disposables, "compositeDisposable");
        // Adding the subscription to the shared disposables ties its lifetime to the view model's
        // cleanup.
        disposables.a(subscribe);
    }

    /**
     * Each call adds a new subscription to the disposables; an earlier load still in flight is not
     * cancelled.
     */
    public final void loadPaymentMethods() {
        B5.c_2 methods = this.paymentMethodsManager.fetchPaymentMethods();

        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, this);
        B5.c_2 boilerplate = new B5.c_2(methods, new Mapper(23, consentFlagsUpdater), 2);
        HideProgressTask hideProgressTask = new HideProgressTask(this, 1);
        // Results are delivered on the main thread, so callbacks may update observable fields
        // directly.
        m5.y_2 single = new B5.e_2(0, boilerplate, hideProgressTask).e(o5.b_2.a());
        PaymentViewCallback successCallback = new PaymentViewCallback(this, 3);
        // Kind 3 publishes the list and updates the empty state; kind 4 reports the failure.
        PaymentEventRouter consumer = new PaymentEventRouter(9, successCallback);
        PaymentViewCallback errorCallback = new PaymentViewCallback(this, 4);
        PaymentEventRouter errorConsumer = new PaymentEventRouter(3, errorCallback);
        B5.f_2 subscription = single.g(consumer, errorConsumer);
        CompositeDisposable disposables = this.disposables;
        Intrinsics.g(disposables, "compositeDisposable");
        disposables.a(subscription);
    }
}
