/*
 * Drives the coupon list of a promotions tab. A behavior relay holds the latest coupon list, which
 * is reset to empty and refilled from the coupon repository on every load. Two LiveData flags pick
 * between the list and the empty view. The active campaign is read once from the campaign cache
 * and turned into a banner whose taps go out through a relay. Java runs field initializers before
 * the constructor body, so campaign, visible and banner are set before the first load starts.
 */
package promotions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseViewModel;
import app.payment2.CouponRepository;

import kotlin.collections.EmptyList;

import resources.ResourcesProvider;

/**
 * The coupons list of the promotions banner tab: loads the user's coupons at construction and on
 * each loadBanners; the list shows when there are coupons, the empty view when there are none.
 */
public final class OnboardingViewModel extends BaseViewModel {
    public final CouponRepository loyaltyManager;
    public final ResourcesProvider resourcesProvider;
    // The layout takes the taller list when the account's data can be shown.
    public boolean accountDataAccessible;
    /**
     * Latest coupon list. As a BehaviorRelay it hands its current list to each new subscriber at
     * once, and that list is empty until a load succeeds.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay couponsState;
    /**
     * True when the loaded list has coupons; starts false together with showEmpty, so neither the
     * list nor the empty view shows until the first load answers.
     */
    public final MutableLiveData listState;
    /**
     * True when a load answered with no coupons; after each successful load it is the opposite of
     * listState.
     */
    public final MutableLiveData showEmpty;
    /** The same list relay, as the banners list handler hands a loaded list on to it. */
    public final com.jakewharton.rxrelay2.BehaviorRelay banners;

    public OnboardingViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, CouponRepository loyaltyManager, ResourcesProvider resourcesProvider) {
        super(uiObservables, lifecycleObservables);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.loyaltyManager = loyaltyManager;
        this.resourcesProvider = resourcesProvider;
        this.couponsState = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(EmptyList.INSTANCE);
        // The same relay object, not a copy, so a list accepted under either name reaches the
        // subscribers of both.
        this.banners = this.couponsState;
        this.listState = new MutableLiveData(Boolean.FALSE);
        this.showEmpty = new MutableLiveData(Boolean.FALSE);
        // Starts the first load from the constructor, so a freshly made tab is already fetching
        // its coupons.
        loadBanners();
    }

    /** The active campaign, when there is one, read once as the tab is made. */
    public final prio.app.domain.models.Campaign campaign = activeCampaign();

    /** Whether the campaign banner shows above the coupons: only while a campaign is active. */
    public final boolean visible = campaign != null;

    /** The campaign's small banner (an empty one when there is no campaign, and then hidden). */
    public final prio.app.domain.models.Banner banner = campaignBanner(campaign);

    /** Taps on the campaign banner; the tab opens the campaign screen for each. */
    public final com.jakewharton.rxrelay2.PublishRelay<Object> campaignClicks = com.jakewharton.rxrelay2.PublishRelay.create();

    /**
     * The coupons each time they load, paired with the list's state: the add-code header shows
     * above the coupons only when there are some (with none, the empty view offers the button).
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.Observable<kotlin.Pair<CouponListState, List<Object>>> getStateObservable() {
        // The relay is raw-typed, so it is cast through a raw Observable to the list type. Each
        // list maps to a pair whose state is true exactly when the list is non-empty: three
        // coupons give (true, list) and none give (false, empty).
        return ((io.reactivex.Observable<List<Object>>) (io.reactivex.Observable) couponsState)
                .map(coupons -> new kotlin.Pair<>(new CouponListState(!coupons.isEmpty()), coupons));
    }

    public final void onBannerClicked() {
        // A PublishRelay keeps no value, so a tap made while nothing is subscribed reaches no one.
        campaignClicks.accept(kotlin.Unit.INSTANCE);
    }

    private static prio.app.domain.models.Campaign activeCampaign() {
        prio.app.domain.models.ActiveCampaign active = app.data.cache.ActiveCampaignStore.getActiveCampaign();
        // No cache entry and an active flag that is false or null both count as no campaign;
        // Boolean.TRUE.equals handles the null flag without unboxing.
        if (active == null || !Boolean.TRUE.equals(active.isCampaignActive())) {
            return null;
        }
        return active.getCampaign();
    }

    private static prio.app.domain.models.Banner campaignBanner(prio.app.domain.models.Campaign campaign) {
        // With no campaign the title falls back to an empty string and the other fields stay null,
        // so the banner can still be built; visible keeps it hidden.
        String title = campaign != null && campaign.getSmallBannerTitle() != null ? campaign.getSmallBannerTitle() : "";
        String description = campaign != null ? campaign.getSmallBannerDescription() : null;
        String image = campaign != null ? campaign.getIconUrl() : null;
        // Always targets the promotions view, with a screen action that opens the promotions
        // screen; the campaign's start and end dates and its icon URL fill the banner's dates and
        // image.
        return new prio.app.domain.models.Banner(title, description, null,
                java.util.Collections.singletonList(prio.app.domain.models.BannerView.PROMOTIONS),
                new prio.app.domain.models.BannerAction.Screen(prio.app.domain.models.BannerActionScreenView.PROMOTIONS),
                null, null, null, campaign != null ? campaign.getStartDate() : null,
                campaign != null ? campaign.getEndDate() : null, null, null, image, true);
    }

    public final void loadBanners() {
        // Clears the list first, so subscribers see an empty list before the new one, and a failed
        // load leaves the list empty rather than stale.
        this.couponsState.accept(EmptyList.INSTANCE);
        // Coupon type 0, as the banners list asks for.
        io.reactivex.Single single = bindRequest(CouponRepository.fetchLoyaltyCoupons(this.loyaltyManager, 0)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
        // Results are observed on the main thread, which the setValue calls need. The subscription
        // joins disposables, the base class's set, which holds the view model's subscriptions.
        this.disposables.add(single.subscribe(result -> {
            List coupons = (List) result;
            this.couponsState.accept(coupons);
            // Example: two coupons set listState true and showEmpty false, and an empty answer
            // sets the reverse. An error goes to handleError and leaves both flags as they were.
            this.listState.setValue(!coupons.isEmpty());
            this.showEmpty.setValue(coupons.isEmpty());
        }, error -> handleError((Throwable) error)));
    }

    /** Loads the user's coupons again, as the promotions screen asks when their tab is chosen. */
    public final void reload() {
        // Runs the same steps as loadBanners, so the list is emptied before the new answer
        // arrives.
        loadBanners();
    }
}
