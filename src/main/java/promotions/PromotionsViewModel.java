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

import user.NetworkHandle;

import app.map.BaseViewModel;

/**
 * Promotions screen state, kept up to date by user and banner streams subscribed at construction.
 */
public final class PromotionsViewModel extends BaseViewModel {

    public final UserRepository userManager;
    public final ResourcesProvider resourcesProvider;
    public final R4.d_2 promotionsState;
    public final MutableLiveData userState;
    public final MutableLiveData bannerState;

    public PromotionsViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, ObserveMGMBannerUseCase observeMGMBannerUseCase, NetworkHandle observeUserUseCase, ResourcesProvider resourcesProvider) {
        super(uiObservables, lifecycleObservables);
        e6.k_2.f(uiObservables, "uiObservables");
        e6.k_2.f(lifecycleObservables, "lifecycleObservables");
        e6.k_2.f(userManager, "userManager");
        e6.k_2.f(observeMGMBannerUseCase, "observeMGMBannerUseCase");
        e6.k_2.f(observeUserUseCase, "observeUserUseCase");
        e6.k_2.f(resourcesProvider, "resourcesProvider");
        this.userManager = userManager;
        this.resourcesProvider = resourcesProvider;
        this.promotionsState = new R4.d_2();
        // userState starts with an empty Optional, so observers see "no user" before the first
        // emission.
        this.userState = new MutableLiveData(Optional.Companion.empty());
        this.bannerState = new MutableLiveData();

        m5.m_2 observable = observeUserUseCase.observe(EmptyParams.INSTANCE);
        UserStateObserver userStateObserver = new UserStateObserver(this, 0);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(5, userStateObserver);
        p5.b_2 disposable = observable.subscribe(callbackDispatcher);
        e6.k_2.e(disposable, "subscribe(...)");
        p5.a_2 userDisposables = this.disposables;
        e6.k_2.g(userDisposables, "compositeDisposable");
        // Both subscriptions go into the view model's disposables and stay active until it is
        // cleared.
        userDisposables.a(disposable);

        m5.m_2 observable2 = observeMGMBannerUseCase.observe(EmptyParams.INSTANCE);
        UserStateObserver userStateObserver2 = new UserStateObserver(this, 1);
        CallbackDispatcher callbackDispatcher2 = new CallbackDispatcher(6, userStateObserver2);
        p5.b_2 disposable2 = observable2.subscribe(callbackDispatcher2);
        e6.k_2.e(disposable2, "subscribe(...)");
        p5.a_2 bannerDisposables = this.disposables;
        e6.k_2.g(bannerDisposables, "compositeDisposable");
        bannerDisposables.a(disposable2);

        // Starts a profile refresh. The refreshed profile is expected to reach userState through
        // the user stream; completion itself runs only CompletionAction 7.
        m5.b_2 completable = this.userManager.loadProfile().b(o5.b_2.a());
        CompletionAction completionAction = new CompletionAction(7);
        UserStateObserver userStateObserver3 = new UserStateObserver(this, 2);
        // Profile load failures are sent to handleError through mode 2.
        CallbackDispatcher errorDispatcher = new CallbackDispatcher(7, userStateObserver3);
        B5.f_2 observer = new B5.f_2(4, errorDispatcher, completionAction);
        completable.d(observer);
        p5.a_2 profileDisposables = this.disposables;
        e6.k_2.g(profileDisposables, "compositeDisposable");
        profileDisposables.a(observer);
    }
}
