/*
 * Feeds the promotions screen from three subscriptions started in the constructor. The observed
 * user goes into userState, the observed MGM banner into bannerState, and a profile load runs with
 * its failures sent to handleError. UserStateObserver, in modes 0, 1 and 2, does each of these
 * writes, and every subscription is held in disposables.
 */
package promotions;

import actions.CompletionAction;

import androidx.lifecycle.MutableLiveData;

import banners.ObserveMGMBannerUseCase;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import prio.app.common.models.EmptyParams;
import prio.app.common.models.Optional;

import app.payment2.UserRepository;

import resources.ResourcesProvider;

import app.menu.CallbackDispatcher;

import network.NetworkHandle;

import app.map.BaseViewModel;

public final class PromotionsViewModel extends BaseViewModel {

    public final UserRepository userManager;
    public final ResourcesProvider resourcesProvider;
    /**
     * A PublishRelay, so values sent while nothing subscribes are dropped.
     */
    public final com.jakewharton.rxrelay2.PublishRelay promotionsState;
    /**
     * The referral text to share, built by the share screen's listener from the user's code and award:
     * the promotionsState relay the share screen observes, under the name the listener writes to.
     */
    public final com.jakewharton.rxrelay2.PublishRelay shareText;
    public final MutableLiveData userState;
    public final MutableLiveData bannerState;

    public PromotionsViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, ObserveMGMBannerUseCase observeMGMBannerUseCase, NetworkHandle observeUserUseCase, ResourcesProvider resourcesProvider) {
        super(uiObservables, lifecycleObservables);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userManager, "userManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observeMGMBannerUseCase, "observeMGMBannerUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observeUserUseCase, "observeUserUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.userManager = userManager;
        this.resourcesProvider = resourcesProvider;
        this.promotionsState = com.jakewharton.rxrelay2.PublishRelay.create();
        this.shareText = this.promotionsState;
        // userState starts as an empty Optional, so readers see no user before the first emission;
        // bannerState starts with no value at all.
        this.userState = new MutableLiveData(Optional.Companion.empty());
        this.bannerState = new MutableLiveData();

        // UserStateObserver writes with setValue, which LiveData allows only on the main thread,
        // so this stream and the banner stream must emit there.
        io.reactivex.Observable observable = observeUserUseCase.observe(EmptyParams.INSTANCE);
        UserStateObserver userStateObserver = new UserStateObserver(this, 0);
        // Mode 0 of UserStateObserver stores each Optional in userState; mode 1 below does the
        // same for bannerState.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5, userStateObserver);
        io.reactivex.disposables.Disposable disposable = observable.subscribe(callbackDispatcher);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        io.reactivex.disposables.CompositeDisposable userDisposables = this.disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userDisposables, "compositeDisposable");
        userDisposables.add(disposable);

        io.reactivex.Observable observable2 = observeMGMBannerUseCase.observe(EmptyParams.INSTANCE);
        UserStateObserver userStateObserver2 = new UserStateObserver(this, 1);
        CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(6, userStateObserver2);
        io.reactivex.disposables.Disposable disposable2 = observable2.subscribe(callbackDispatcher2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable2, "subscribe(...)");
        io.reactivex.disposables.CompositeDisposable bannerDisposables = this.disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerDisposables, "compositeDisposable");
        bannerDisposables.add(disposable2);

        // ignoreElements drops the loaded profile, so only completion or failure reaches the
        // observer, on the main thread.
        io.reactivex.Completable completable = io.reactivex.Flowable.fromPublisher(this.userManager.loadProfile().toFlowable()).ignoreElements().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        CompletionAction completionAction = new CompletionAction(7);
        UserStateObserver userStateObserver3 = new UserStateObserver(this, 2);
        CallbackDispatcher errorDispatcher = new CallbackDispatcher(7, userStateObserver3);
        // CallbackCompletableObserver takes the error callback first and the completion action
        // second: UserStateObserver mode 2 gets failures and CompletionAction runs on completion.
        io.reactivex.internal.observers.CallbackCompletableObserver observer = new io.reactivex.internal.observers.CallbackCompletableObserver(errorDispatcher, completionAction);
        completable.subscribe(observer);
        io.reactivex.disposables.CompositeDisposable profileDisposables = this.disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileDisposables, "compositeDisposable");
        // Disposing disposables also cancels a profile load that is still running.
        profileDisposables.add(observer);
    }
}
