/*
 * Holds the header's user and photo as LiveData, filled from a data store's user stream. The
 * constructor subscribes to dataStore.observe(UserKey.INSTANCE) through a mode-0
 * PhotoLoadFunction. On each emission that function sets the name LiveData and, when a user is
 * present, starts a photo request. The decoded bitmap then lands in the photo LiveData. fields,
 * image and iconBitmap refer to the same two LiveData objects under the names the layouts use. The
 * subscription is added to the inherited disposables composite.
 */
package app.presentation.menu;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.map.BaseObservableViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

import app.payment2.UserRepository;

import network.NetworkHandle;

import io.reactivex.Observable;

import prio.app.common.models.UserKey;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.campaigns.CallbackAdapter;

public final class HeaderState extends BaseObservableViewModel {
    public final UserRepository userManager;
    public final MutableLiveData nameLiveData;
    public final MutableLiveData photoLiveData;
    // The toolbar and profile header layouts read the user as fields, the photo as image or
    // iconBitmap and the resources as resources or contextHolder.
    public final MutableLiveData fields;
    public final MutableLiveData image;
    public final MutableLiveData iconBitmap;
    /**
     * Field initializers run right after super(...) returns, so the inherited resourceProvider,
     * uiObservables and lifecycleObservables read here and below are those the base constructor
     * has already handled.
     */
    public final ResourcesProvider resources = resourceProvider;
    public final ResourcesProvider contextHolder = resourceProvider;

    /** Where the header's click goes (ClickHandler): the screen relay, or a sign-in request. */
    public final Navigation navigation = new Navigation(uiObservables.progressRelay);
    public final Authentication authentication = new Authentication(lifecycleObservables.dismissRelay);

    /**
     * Wraps one relay so a layout can reach it as navigation.screenRelay; the relay passed in
     * above is the base model's uiObservables.progressRelay itself, not a new one.
     */
    public static final class Navigation {
        public final com.jakewharton.rxrelay2.PublishRelay screenRelay;

        public Navigation(com.jakewharton.rxrelay2.PublishRelay screenRelay) {
            this.screenRelay = screenRelay;
        }
    }

    /**
     * Same shape as Navigation, but wrapping lifecycleObservables.dismissRelay so a layout can
     * reach it as authentication.authRelay.
     */
    public static final class Authentication {
        public final com.jakewharton.rxrelay2.PublishRelay authRelay;

        public Authentication(com.jakewharton.rxrelay2.PublishRelay authRelay) {
            this.authRelay = authRelay;
        }
    }

    public HeaderState(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, NetworkHandle dataStore) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        // These checks run only after super(...) has already received the same arguments;
        // dataStore is not checked, and a null one fails at observe below.
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.userManager = userManager;
        this.nameLiveData = new MutableLiveData();
        this.photoLiveData = new MutableLiveData();
        // fields aliases nameLiveData, and image and iconBitmap both alias photoLiveData, so a
        // value set through one name is seen under all of them.
        this.fields = this.nameLiveData;
        this.image = this.photoLiveData;
        this.iconBitmap = this.photoLiveData;

        Observable userObservable = dataStore.observe(UserKey.INSTANCE);
        // The mode-0 PhotoLoadFunction, handed to subscribe inside a CallbackAdapter, receives
        // every Optional user the stream emits.
        Disposable disposable = userObservable.subscribe(new CallbackAdapter(7, new PhotoLoadFunction(this, 0)));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        CompositeDisposable compositeDisposable = this.disposables;
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // Adding the subscription to the inherited composite ties its lifetime to that composite;
        // disposing the composite stops further name updates and photo requests.
        compositeDisposable.add(disposable);
    }
}
