package app.campaigns;

import actions.UserAction;

import androidx.lifecycle.MutableLiveData;

import app.map.BaseObservableViewModel;

import app.coupon.barcode.ClickDispatcher;

import app.presentation.util.SingleEventLiveData;

import app.payment2.CouponRepository;
import app.payment2.UserRepository;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import prefs.HawkPrefs;

import resources.ResourcesProvider;

import kotlin.jvm.internal.Intrinsics;

import app.scheduler.SchedulerProvider;

/**
 * View-model holding the user's loyalty data from the loyalty manager and handling coupon campaigns.
 *
 * @param userManager User manager that supplies the current user
 */
public final class LoyaltyViewModel extends BaseObservableViewModel {
    /**
     * Shared with the campaign handlers, which fetch and store the active campaign through it.
     */
    public final CouponRepository loyaltyManager;
    public final MutableLiveData userData;
    public final MutableLiveData prefsData;
    public final SingleEventLiveData mutableCampaignActivated;
    public final SingleEventLiveData campaignActivated;
    public final SingleEventLiveData mutableCampaignEvent;
    public final SingleEventLiveData campaignEvent;
    public final SingleEventLiveData mutableActionEvent;
    public final SingleEventLiveData actionEvent;
    public final UserAction userAction;
    public final ClickDispatcher viewModelAction;
    // The campaign banner layout reads the user as userState, the action button's listener as
    // campaignFetcher and the icon's as campaignRetry.
    public final MutableLiveData userState;
    public final UserAction campaignFetcher;
    public final RetryEvent campaignRetry;

    public LoyaltyViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, HawkPrefs hawkPrefs, CouponRepository loyaltyManager) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(hawkPrefs, "hawkPrefs");
        Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");
        this.loyaltyManager = loyaltyManager;
        this.userData = new MutableLiveData();
        this.prefsData = new MutableLiveData();
        // Each event live data is exposed under two fields that point to the same object, one meant for
        // posting and one for observers.
        SingleEventLiveData activatedEvent = new SingleEventLiveData(0);
        this.mutableCampaignActivated = activatedEvent;
        this.campaignActivated = activatedEvent;
        SingleEventLiveData campaignUpdates = new SingleEventLiveData(0);
        this.mutableCampaignEvent = campaignUpdates;
        this.campaignEvent = campaignUpdates;
        SingleEventLiveData actionUpdates = new SingleEventLiveData(0);
        this.mutableActionEvent = actionUpdates;
        this.actionEvent = actionUpdates;
        // The argument values 8 and 22 select behaviour inside UserAction and ClickDispatcher.
        UserAction action = new UserAction(8, userManager, this);
        this.userAction = action;
        ClickDispatcher dispatcher = new ClickDispatcher(22, this);
        this.viewModelAction = dispatcher;
        this.userState = this.userData;
        this.campaignFetcher = action;
        this.campaignRetry = new RetryEvent(dispatcher);
        // Both holders are seeded once, at construction, with the current user and preferences.
        // Later changes are not reflected unless they are set again.
        this.userData.setValue(userManager.getCurrentUser());
        this.prefsData.setValue(HawkPrefs.current());
        // The campaign screen follows navigationEvents: the campaign kept when it was fetched is
        // shown; joining it (campaignActivated) closes the screen for the coach mark (1), the
        // banner's close icon (actionEvent) closes it to postpone the campaign's alert (2).
        this.navigationEvents.setValue(app.data.cache.ActiveCampaignStore.getActiveCampaign());
        this.campaignActivated.observeForever(unit -> this.navigationEvents.setValue(1));
        this.actionEvent.observeForever(unit -> this.navigationEvents.setValue(2));
    }

    // Events the campaign screen observes: navigation, error messages, refreshing and retry.
    public final SingleEventLiveData navigationEvents = new SingleEventLiveData(0);
    public final SingleEventLiveData errorEvents = new SingleEventLiveData(0);
    public final SingleEventLiveData loadingEvents = new SingleEventLiveData(0);
    /** The view model's disposables, as the campaign handlers register their requests. */
    public final io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;

    /** Applies the view model's request handling (progress, errors) to a request. */
    public final io.reactivex.Single applyTransformer(io.reactivex.Single request) {
        return bindRequest(request);
    }
}
