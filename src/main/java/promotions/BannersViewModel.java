/*
 * Loads the loyalty coupons of type 0 and exposes them as banners through a BehaviorRelay mirrored
 * into live data. The active campaign is read once at construction, the error flag is raised, and
 * loadBanners runs straight away. PromotionsListHandler then sets success, the error flag and the
 * relay from the result. Separately, each onStart fires the banner fetch use case and each onStop
 * cancels it.
 */
package promotions;

import banners.FetchBannersListUseCase;
import banners.ObserveBannersForPromotionsUseCase;

import app.data.cache.ActiveCampaignStore;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import kotlin.collections.EmptyList;

import prio.app.common.models.EmptyParams;
import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Campaign;

import app.payment2.CouponRepository;

import resources.ResourcesProvider;

import app.menu.CallbackDispatcher;

import app.map.BaseViewModel;

public final class BannersViewModel extends BaseViewModel {

    /** True when the banners came back empty (HomeBannerBinding). */
    public final androidx.lifecycle.MutableLiveData emptyState = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    public final CouponRepository loyaltyManager;
    public final ResourcesProvider resourcesProvider;
    public final ObserveBannersForPromotionsUseCase observeBannersUseCase;
    public final FetchBannersListUseCase fetchBannersUseCase;
    /**
     * Starts with an empty list, so a new subscriber gets a value at once.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay bannersState;
    /** The banners of bannersState as live data, for the home banner layout's binding. */
    public final androidx.lifecycle.MutableLiveData bannersLiveData = new androidx.lifecycle.MutableLiveData();
    /**
     * Holds only the onStart fetch and is emptied by onStop, apart from the view model's other
     * subscriptions.
     */
    public final io.reactivex.disposables.CompositeDisposable startDisposables;
    public final boolean hasCampaign;
    public final Campaign campaign;

    public BannersViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, CouponRepository loyaltyManager, ResourcesProvider resourcesProvider, ObserveBannersForPromotionsUseCase observeBannersForPromotionsUseCase, FetchBannersListUseCase fetchBannersListUseCase) {
        super(uiObservables, lifecycleObservables);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observeBannersForPromotionsUseCase, "observeBannersForPromotionsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fetchBannersListUseCase, "fetchBannersListUseCase");
        this.loyaltyManager = loyaltyManager;
        this.resourcesProvider = resourcesProvider;
        this.observeBannersUseCase = observeBannersForPromotionsUseCase;
        this.fetchBannersUseCase = fetchBannersListUseCase;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.bannersState = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(emptyList);
        // Each banner list reaches the live data too, posted since the relay may emit off the main
        // thread; the subscription ends with the view model.
        this.disposables.add(this.bannersState.subscribe(this.bannersLiveData::postValue));
        this.startDisposables = new io.reactivex.disposables.CompositeDisposable();
        loyaltyManager.hawkPrefs.getClass();
        ActiveCampaign activeCampaign = ActiveCampaignStore.getActiveCampaign();
        // True only when a campaign is stored and isCampaignActive is exactly TRUE; a null flag
        // counts as false. Later campaign changes are not seen by this instance.
        this.hasCampaign = activeCampaign != null ? kotlin.jvm.internal.Intrinsics.areEqual(activeCampaign.isCampaignActive(), Boolean.TRUE) : false;
        ActiveCampaign activeCampaign2 = ActiveCampaignStore.getActiveCampaign();
        this.campaign = activeCampaign2 != null ? activeCampaign2.getCampaign() : null;
        // The error is raised before the request, so the screen stays in that state until a
        // non-empty result clears it.
        this.setError(true);
        this.loadBanners();
    }

    @Override
    public final void onStart() {
        io.reactivex.disposables.Disposable subscription = this.fetchBannersUseCase.fetch(EmptyParams.INSTANCE).subscribe();
        io.reactivex.disposables.CompositeDisposable startDisposables = this.startDisposables;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDisposables, "compositeDisposable");
        // The fetch runs with no callbacks; its result is not read here.
        startDisposables.add(subscription);
    }

    @Override
    public final void onStop() {
        // clear rather than dispose keeps the container usable for the next onStart.
        this.startDisposables.clear();
    }

    public final void loadBanners() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Resetting to an empty list first drops banners from an earlier load while the new
        // request runs.
        this.bannersState.accept(emptyList);
        Integer couponType = 0;
        io.reactivex.Single single = this.bindRequest(CouponRepository.fetchLoyaltyCoupons(this.loyaltyManager, couponType).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
        // Results are observed on the main thread: PromotionsListHandler mode 0 handles success
        // and mode 1 handles errors, each wrapped in a CallbackDispatcher.
        PromotionsListHandler promotionsListHandler = new PromotionsListHandler(this, 0);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(8, promotionsListHandler);
        PromotionsListHandler promotionsListHandler2 = new PromotionsListHandler(this, 1);
        CallbackDispatcher errorDispatcher = new CallbackDispatcher(9, promotionsListHandler2);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(callbackDispatcher, errorDispatcher);
        single.subscribe(observer);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // Each loadBanners call adds its own observer to disposables.
        compositeDisposable.add(observer);
    }
}
