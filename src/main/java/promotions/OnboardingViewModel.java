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
    public final com.jakewharton.rxrelay2.BehaviorRelay couponsState;
    public final MutableLiveData listState;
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
        this.banners = this.couponsState;
        this.listState = new MutableLiveData(Boolean.FALSE);
        this.showEmpty = new MutableLiveData(Boolean.FALSE);
        loadBanners();
    }

    public final LiveData getLoadingVisibility() {
        return observeLoadingVisibility();
    }

    public final void loadBanners() {
        this.couponsState.accept(EmptyList.INSTANCE);
        // Coupon type 0, as the banners list asks for.
        io.reactivex.Single single = bindRequest(CouponRepository.fetchLoyaltyCoupons(this.loyaltyManager, 0)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
        this.disposables.add(single.subscribe(result -> {
            List coupons = (List) result;
            this.couponsState.accept(coupons);
            this.listState.setValue(!coupons.isEmpty());
            this.showEmpty.setValue(coupons.isEmpty());
        }, error -> handleError((Throwable) error)));
    }
}
