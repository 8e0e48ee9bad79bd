/*
 * Holds loyalty screen state as LiveData that all start as empty Optionals: loyaltyState,
 * discountState and estimateState. It also keeps two PublishRelays and a retry ClickHandler.
 * Coupons tapped in the list and discount lists from LoyaltyResultObserver both land in
 * discountState, so whichever arrives last is what bindings show. pointsLiveData derives a 0 or 8
 * visibility from loyaltyState.
 */
package app.presentation.home;

import androidx.lifecycle.MutableLiveData;

import app.map.BaseViewModel;
import app.ui.listener.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.payment2.CouponRepository;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import prio.app.common.models.Optional;
import resources.ResourcesProvider;

public final class LoyaltyViewModel extends BaseViewModel {
    public String couponCode;
    public String receiptId;
    public final CouponRepository loyaltyManager;
    public final ResourcesProvider resourcesProvider;
    public final com.jakewharton.rxrelay2.PublishRelay eventsSubject;
    public final com.jakewharton.rxrelay2.PublishRelay pointsSubject;
    public final MutableLiveData loyaltyState;
    public final MutableLiveData discountState;
    public final ClickHandler retryAction;
    public final MutableLiveData estimateState;

    /** A coupon tapped in the list becomes the highlighted one (ClickHandler). */
    public final androidx.core.util.Consumer couponsSubject = this::highlightCoupon;

    /**
     * setValue, unlike postValue, must run on the main thread; click callbacks run there. The
     * coupon is stored exactly as passed in.
     */
    public final void highlightCoupon(Object coupon) {
        discountState.setValue(coupon);
    }

    /** The points/options row shows while a loyalty state is held (ListButtonBinding). */
    public final androidx.lifecycle.LiveData pointsLiveData() {
        // Each call builds a new mapped LiveData. Example: a present Optional gives 0 (visible),
        // while an empty Optional, or any value that is not an Optional, gives 8 (gone).
        return androidx.lifecycle.Transformations.map(loyaltyState, (kotlin.jvm.functions.Function1<Object, Integer>) state -> state instanceof Optional && ((Optional) state).isPresent() ? 0 : 8);
    }

    public LoyaltyViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, CouponRepository loyaltyManager, ResourcesProvider resourcesProvider) {
        super(uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        this.loyaltyManager = loyaltyManager;
        this.resourcesProvider = resourcesProvider;
        // Each PublishRelay delivers only the values accepted after a subscriber joins; nothing is
        // replayed to late subscribers.
        this.eventsSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        this.pointsSubject = com.jakewharton.rxrelay2.PublishRelay.create();
        prio.app.common.models.OptionalCompanion companion = Optional.Companion;
        this.loyaltyState = new MutableLiveData(companion.empty());
        this.discountState = new MutableLiveData(companion.empty());
        // The retry action is a ClickHandler of kind 5 bound to this view model.
        this.retryAction = new ClickHandler(5, this);
        this.estimateState = new MutableLiveData(companion.empty());
    }
}
