/*
 * Holds the loyalty screen's campaign snapshot and relays, and sends promo codes through
 * CouponRepository.addCode. The campaign and its active flag are read once in the constructor.
 * addPromocode reports every answer on resultRelay and routes a successful code to loyaltyState or
 * couponState by comparing it with the campaign's promo code.
 */
package promotions;

import androidx.lifecycle.MutableLiveData;

import app.data.cache.ActiveCampaignStore;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Campaign;

import app.payment2.CouponRepository;

import app.map.BaseViewModel;

public final class LoyaltyViewModel extends BaseViewModel {
    public final CouponRepository loyaltyManager;
    /**
     * A PublishRelay keeps nothing, so a state emitted before a subscriber attaches is lost to
     * that subscriber.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<LoyaltyState> loyaltyState;
    public final com.jakewharton.rxrelay2.PublishRelay couponState;
    public final MutableLiveData campaignActive;
    public final Campaign campaign;

    public LoyaltyViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, CouponRepository loyaltyManager) {
        super(uiObservables, lifecycleObservables);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");
        this.loyaltyManager = loyaltyManager;
        this.loyaltyState = com.jakewharton.rxrelay2.PublishRelay.create();
        this.couponState = com.jakewharton.rxrelay2.PublishRelay.create();
        this.campaignActive = new MutableLiveData();
        // Throws NullPointerException early if the repository has no hawkPrefs.
        loyaltyManager.hawkPrefs.getClass();
        ActiveCampaign activeCampaign = ActiveCampaignStore.getActiveCampaign();
        this.campaign = activeCampaign != null ? activeCampaign.getCampaign() : null;
        ActiveCampaign activeCampaign2 = ActiveCampaignStore.getActiveCampaign();
        MutableLiveData campaignActiveData = this.campaignActive;
        // Uses setValue, not postValue, so the constructor must run on the main thread, which
        // LiveData requires for setValue. A missing campaign or a null flag gives false.
        campaignActiveData.setValue(activeCampaign2 != null ? kotlin.jvm.internal.Intrinsics.areEqual(activeCampaign2.isCampaignActive(), Boolean.TRUE) : false);
    }

    /** Each answer to a code the user added, as the add-code screen shows its messages. */
    public final com.jakewharton.rxrelay2.PublishRelay<AddCodeResult> resultRelay = com.jakewharton.rxrelay2.PublishRelay.create();

    /**
     * Sends the code to be added. An added coupon goes to couponState; the active campaign's own
     * code goes to loyaltyState instead. Every answer, refusals included, goes to resultRelay.
     */
    @SuppressWarnings("unchecked")
    public final void addPromocode(String code) {
        // The request is observed on the main thread and kept in disposables with the view model's
        // other requests.
        io.reactivex.Single<Object> request = bindRequest(this.loyaltyManager.addCode(code)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
        this.disposables.add(request.subscribe(result -> {
            prio.app.domain.models.Coupon coupon = (prio.app.domain.models.Coupon) result;
            // Success is reported before the routing below, so resultRelay subscribers hear of it
            // first.
            this.resultRelay.accept(AddCodeResult.added(coupon));
            Campaign campaign = this.campaign;
            // Case is ignored: a campaign code SPRING matches a typed spring, which sends the
            // campaign description to loyaltyState and no coupon to couponState.
            if (campaign != null && campaign.getPromoCode() != null && campaign.getPromoCode().equalsIgnoreCase(code)) {
                this.loyaltyState.accept(new LoyaltyState(campaign.getDescription()));
            } else {
                this.couponState.accept(coupon);
            }
        }, error -> this.resultRelay.accept(AddCodeResult.refused((Throwable) error))));
    }
}
