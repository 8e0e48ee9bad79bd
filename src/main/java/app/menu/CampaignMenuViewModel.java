/*
 * Backs the main menu: the constructor fixes the ordered menu and shortcut entry lists and
 * subscribes to campaign state from the selected store for the view model's whole lifetime.
 * onStart reads the active campaign from ActiveCampaignCache into isCampaignChecked and campaign.
 * It then starts a config store run whose subscription lives in startDisposables until onStop
 * clears it. getCampaignChecked exposes the flag set by the last onStart.
 */
package app.menu;

import java.util.List;

import app.analytics.AnalyticsManager;
import app.data.cache.ActiveCampaignCache;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.CouponRepository;
import app.resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.settings.SettingsMenuType;
import app.store.ConfigStore;
import app.store.StateStore;
import prio.app.common.models.CampaignStateKey;
import prio.app.common.models.Optional;
import prio.app.domain.models.ActiveCampaign;
import prio.app.domain.models.Campaign;

// CampaignMenuViewModel - main menu: menu entries and active campaign status
public final class CampaignMenuViewModel extends BaseObservableViewModel {
	public boolean isLoaded;

	/**
	 * Rewritten on every onStart; true only when the cache holds a campaign whose active flag is
	 * exactly Boolean.TRUE.
	 */
	public boolean isCampaignChecked = false;

	/**
	 * Null unless the last onStart found an active campaign in the cache.
	 */
	public Campaign campaign;

	public final AnalyticsManager analytics;
	public final StateStore stateStore;
	public final ConfigStore configStore;
	public final CouponRepository loyaltyManager;
	
	/**
	 * Starts out holding an empty Optional, so each new subscriber receives a value at once.
	 */
	public final com.jakewharton.rxrelay2.BehaviorRelay selectedState = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Optional.Companion.empty());
	
	public final List menuItems;
	public final List shortcutItems;
	
	// Disposables living from onStart until onStop
	public final io.reactivex.disposables.CompositeDisposable startDisposables;
	
	public CampaignMenuViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, 
			ListenerDispatcher lifecycleObservables, AnalyticsManager analyticsManager, StateStore selectedStore, StateStore stateStore, ConfigStore configStore, CouponRepository loyaltyManager) {
		super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
		this.analytics = analyticsManager;
		this.stateStore = stateStore;
		this.configStore = configStore;
		this.loyaltyManager = loyaltyManager;
		
		// Twelve fixed entries, the same twelve that MenuItemSwitchMap numbers 1 to 12 in this
		// order.
		this.menuItems = kotlin.collections.CollectionsKt.listOf(new SettingsMenuType[]{SettingsMenuType.PAYMENT_METHODS, SettingsMenuType.ROUTE_PLANNER, SettingsMenuType.CONFIGURATIONS, 
				SettingsMenuType.BANNER, SettingsMenuType.PROMOCODE, SettingsMenuType.SUBSCRIBE_FROTA_CARD, 
				SettingsMenuType.PROMOTIONS, SettingsMenuType.GAS_BOTTLES, SettingsMenuType.ONLINE_STORE, 
				SettingsMenuType.ABOUT_US, SettingsMenuType.SUPPORT, SettingsMenuType.SOCIAL});
		
		this.shortcutItems = kotlin.collections.CollectionsKt.listOf(new SettingsMenuType[]{SettingsMenuType.PAYMENT_METHODS, SettingsMenuType.CONFIGURATIONS});
		
		io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
		this.startDisposables = compositeDisposable;
		// selectedStore is used only here; unlike stateStore, it is not kept as a field.
		io.reactivex.Observable observe = selectedStore.observe(CampaignStateKey.INSTANCE);
		MenuItemBuilder consumer = new MenuItemBuilder(this, 0);
		io.reactivex.disposables.Disposable subscription = observe.subscribe(new CallbackDispatcher(0, consumer));
		// Goes into the inherited disposables rather than startDisposables, so this subscription
		// survives onStop and is not restarted by onStart.
		io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.disposables;
		compositeDisposable2.add(subscription);
	}

	@Override
	public final void onStart() {
		ActiveCampaign activeCampaign = ActiveCampaignCache.getActiveCampaign();
		boolean campaignActive;
		if (activeCampaign != null) {
			// Boolean.TRUE.equals treats a null flag as false: if isCampaignActive() returns null,
			// isCampaignChecked stays false and campaign stays null.
			campaignActive = Boolean.TRUE.equals(activeCampaign.isCampaignActive());
		} else {
			campaignActive = false;
		}
		isCampaignChecked = campaignActive;
		Campaign currentCampaign = null;
		if (campaignActive) {
			// The cache is read a second time rather than reusing activeCampaign, and the null
			// check covers it being empty on this read.
			ActiveCampaign refreshedCampaign = ActiveCampaignCache.getActiveCampaign();
			if (refreshedCampaign != null) {
				currentCampaign = refreshedCampaign.getCampaign();
			}
		}
		campaign = currentCampaign;
		
		// Held in startDisposables so that onStop cancels it; each onStart starts a new run.
		io.reactivex.disposables.Disposable method = configStore.execute(CampaignStateKey.INSTANCE).subscribe();
		io.reactivex.disposables.CompositeDisposable compositeDisposable = startDisposables;
		compositeDisposable.add(method);
	}

	@Override
	public final void onStop() {
		// clear disposes the start subscriptions but leaves the container usable, so a later
		// onStart can add to it again.
		startDisposables.clear();
	}

	/** Whether the active campaign was checked, which promo codes need. */
	public final boolean getCampaignChecked() {
		return isCampaignChecked;
	}
}
