/*
 * Profile view model that holds a login manager, a coupon repository kept under two field names,
 * and a loading flag. Other classes in the package work through it. Click listeners raise alerts
 * and navigation through its presenter, and CampaignResultHandler saves campaigns through
 * loyaltyManager. withProgress simply hands a request to the parent's bindRequest.
 */
package app.consumption;

import resources.ResourcesProvider;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.CouponRepository;
import app.payment2.LoginManager;

import app.scheduler.SchedulerProvider;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class ProfileBaseViewModel extends BaseObservableViewModel {

    public final LoginManager authManager;

    public final CouponRepository loyaltyManager;
    /** The loyalty manager under the name the payment-method load uses. */
    public final CouponRepository paymentRepository;

    /**
     * Created with createDefault(false), so a new subscriber always receives a value at once, even
     * before anything has been set.
     */
    public final BehaviorRelay loadingState;

    public ProfileBaseViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, LoginManager authManager, CouponRepository loyaltyManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.authManager = authManager;
        this.loyaltyManager = loyaltyManager;
        this.paymentRepository = loyaltyManager;
        this.loadingState = BehaviorRelay.createDefault(Boolean.FALSE);
    }

    /** The request with the screen's progress shown while it runs (bindRequest). */
    public final io.reactivex.Single withProgress(io.reactivex.Single request) {
        return bindRequest(request);
    }
}
