/*
 * Holds the state of the promotions screen. A LiveData holds the opened promotion and starts
 * empty. A state flow holds the pager's page and starts at 0. A relay carries navigation events
 * for the screen to act on. Selecting a promotion writes it into the LiveData, and banner is that
 * same object, so the detail layout follows each selection.
 */
package promotions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseViewModel;
import app.payment2.PromotionSource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import prio.app.common.models.Optional;

/**
 * View model of the promotions screen, made by the graph's view-model factory over the promotions
 * source: the promotion opened on the screen (empty while the list shows), the page its pager
 * shows, and the screens it asks the activity to open.
 */
public class ProfileViewModel extends BaseViewModel {
    public final PromotionSource promotionSource;
    public final MutableLiveData<Optional<Object>> selectedPromotion;
    public final MutableStateFlow<Integer> selectedTab;
    public final com.jakewharton.rxrelay2.PublishRelay<app.event.ScreenEvent> navigationEvents;

    // The promotion detail layout (MainScreenBinding): the loader's animation, the promotion shown
    // and the image shown until its own loads.
    public final LiveData animating = loading;
    /**
     * Set in the constructor to the selectedPromotion LiveData itself.
     */
    public LiveData banner;
    /**
     * Stays 0 until something assigns it, and 0 is not a valid Android resource id.
     */
    public int imagePlaceholder = 0;

    public ProfileViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, PromotionSource promotionSource) {
        super(uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(promotionSource, "promotionSource");
        this.promotionSource = promotionSource;
        // Starts as an empty Optional, so observers get a value at once and the list shows first.
        this.selectedPromotion = new MutableLiveData<>(Optional.Companion.empty());
        // The pager starts on page 0.
        this.selectedTab = StateFlowKt.MutableStateFlow(0);
        this.navigationEvents = com.jakewharton.rxrelay2.PublishRelay.create();
        // An alias of selectedPromotion, not a copy, so the bound promotion changes with every
        // select.
        this.banner = this.selectedPromotion;
    }

    /**
     * The tab a page asks the screen to show (an app.coupon2.CouponTab, after a coupon was added);
     * the screen moves its pager there through selectedTab.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<app.coupon2.CouponTab> tabSubject = com.jakewharton.rxrelay2.PublishRelay.create();

    /** Asks the screen to open the screen that adds a promo code (see PromotionsNavigationHandler). */
    public final void openAddCode() {
        // A PublishRelay keeps nothing, so only observers subscribed at this moment get the event.
        // The second argument is null, so no data goes with the target.
        navigationEvents.accept(new app.event.ScreenEvent(app.events2.NavigationTarget.COUPONS, null));
    }

    /** A promotion chosen in a list of the screen: opened as select opens it. */
    public final void selectPromotion(Object promotion) {
        select(promotion);
    }

    /** Opens the given promotion; null closes the one shown and goes back to the list. */
    public final void select(Object promotion) {
        // Wraps the promotion in an Optional and sets it with setValue, which Android allows only
        // on the main thread; selectPromotion routes here as well.
        this.selectedPromotion.setValue(Optional.Companion.of(promotion));
    }
}
