/*
 * Loads the payment methods and keeps the screen's list state in step with them. The constructor
 * hides the empty view, starts a first load and subscribes to an update stream in which every
 * event triggers a new load. Each load publishes its list into paymentMethodsSubject and sets the
 * empty view's visibility through PaymentViewCallback. All subscriptions go into the inherited
 * disposables container, and results arrive on the Android main thread.
 */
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
import kotlin.jvm.internal.Intrinsics;
import mappers.Mapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import prio.app.common.models.Optional;
import prio.app.common.models.OptionalCompanion;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class PaymentMethodsViewModel extends BaseObservableViewModel {
    public final PaymentMethodRepository paymentMethodsManager;
    /**
     * Copied once from the features loader at construction, so later changes to that loader's flag
     * are not seen here.
     */
    public final boolean appFeatureEnabled;
    public final MutableLiveData methodsLiveData;
    /**
     * Holds the latest Optional list and hands it to each new subscriber; it starts as an empty
     * Optional, so subscribers get a value before the first load finishes.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay paymentMethodsSubject;
    public final com.jakewharton.rxrelay2.PublishRelay loadingRelay;
    public final com.jakewharton.rxrelay2.PublishRelay errorRelay;
    /**
     * Receives ItemAction.ACCEPTED from PaymentViewCallback when a method's state comes back as
     * ACCEPTED.
     */
    public final com.jakewharton.rxrelay2.PublishRelay acceptedRelay;
    public final ViewClickListener uiObserver;
    public final ClickDispatcher actionHandler;
    /**
     * Whether the last loaded list had no methods; set before the empty view's visibility follows it.
     */
    public boolean listEmpty;

    // The payment methods pager (PagerScreenBinding): the method shown (methodsLiveData, an
    // Optional), the methods' stream and its disposables, and the visibility of the list and of its
    // content.
    public final MutableLiveData viewState;
    /**
     * The same relay object as paymentMethodsSubject, assigned in the constructor.
     */
    public com.jakewharton.rxrelay2.BehaviorRelay itemsStream;
    /**
     * Field initializers run after the superclass constructor, so this captures whatever
     * disposables holds once that constructor has finished.
     */
    public final CompositeDisposable compositeDisposable = disposables;
    /**
     * 0 is Android's View.VISIBLE, so both areas start out visible.
     */
    public int scrollViewVisibility = 0;
    public int contentLayoutVisibility = 0;

    /** The loader's animation plays while the methods load. */
    public final boolean isAnimationPlaying() {
        // True when the inherited progressVisibility is 0, that is, when the progress view is
        // visible.
        return progressVisibility == 0;
    }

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
        this.loadingRelay = com.jakewharton.rxrelay2.PublishRelay.create();
        this.errorRelay = com.jakewharton.rxrelay2.PublishRelay.create();
        this.acceptedRelay = com.jakewharton.rxrelay2.PublishRelay.create();
        OptionalCompanion companion = Optional.Companion;
        this.paymentMethodsSubject = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(companion.empty());
        this.methodsLiveData = new MutableLiveData(companion.empty());
        // viewState is the same LiveData object as methodsLiveData, so a value set on either one
        // is seen through both.
        this.viewState = this.methodsLiveData;
        this.itemsStream = this.paymentMethodsSubject;
        this.uiObserver = new ViewClickListener(1, uiObservables, this);
        this.actionHandler = new ClickDispatcher(3, this);
        this.appFeatureEnabled = appFeaturesManager.creditCardEnabled;
        // 8 is View.GONE, so the empty view stays hidden until a load reports an empty list; the
        // field, the LiveData and the property notice are updated together, just as in the load
        // callback.
        this.emptyVisibility = 8;
        this.emptyVisibilityLive.setValue(8);
        notifyPropertyChanged(33);
        // Starts the first load during construction, so loading begins as soon as the view model
        // exists.
        loadPaymentMethods();
        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // Each item from this cache stream reloads the list through callback kind 0, and a stream
        // error goes to handleError through kind 1.
        io.reactivex.Observable methodsUpdateObservable = pushNotificationsManager.cache.observeOn(mainThread);
        PaymentViewCallback updateCallback = new PaymentViewCallback(this, 0);
        PaymentEventRouter updateConsumer = new PaymentEventRouter(7, updateCallback);
        PaymentViewCallback errorCallback = new PaymentViewCallback(this, 1);
        PaymentEventRouter errorConsumer = new PaymentEventRouter(8, errorCallback);
        Disposable subscribe = methodsUpdateObservable.subscribe(updateConsumer, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkNotNullParameter(disposables, "compositeDisposable");
        // Kept with the other subscriptions, so disposing the container also ends this stream.
        disposables.add(subscribe);
    }

    /**
     * Fetches the methods and adds side effects to the request. The Mapper built around
     * ConsentFlagsUpdater runs when the request is subscribed, and HideProgressTask runs once it
     * succeeds, fails or is disposed. Success goes to callback kind 3 and failure to kind 4. Each
     * call adds a new subscription, so loads can overlap, and the one that finishes last sets the
     * list.
     */
    public final void loadPaymentMethods() {
        io.reactivex.Single methods = this.paymentMethodsManager.fetchPaymentMethods();

        ConsentFlagsUpdater consentFlagsUpdater = new ConsentFlagsUpdater(true, this);
        io.reactivex.Single boilerplate = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(methods, new Mapper(23, consentFlagsUpdater));
        HideProgressTask hideProgressTask = new HideProgressTask(this, 1);
        io.reactivex.Single single = new io.reactivex.internal.operators.single.SingleDoFinally(boilerplate, hideProgressTask).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        PaymentViewCallback successCallback = new PaymentViewCallback(this, 3);
        PaymentEventRouter consumer = new PaymentEventRouter(9, successCallback);
        PaymentViewCallback errorCallback = new PaymentViewCallback(this, 4);
        PaymentEventRouter errorConsumer = new PaymentEventRouter(3, errorCallback);
        io.reactivex.disposables.Disposable subscription = single.subscribe(consumer, errorConsumer);
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkNotNullParameter(disposables, "compositeDisposable");
        disposables.add(subscription);
    }

    public final void setListEmpty(boolean listEmpty) {
        this.listEmpty = listEmpty;
    }
}
