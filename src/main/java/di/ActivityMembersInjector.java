/*
 * Implements the dagger.android AndroidInjector contract for thirty screen types in one class.
 * Each instance carries a case number, the application component and a host object, and inject
 * casts its argument to the type that number selects and assigns its fields. Most activity
 * branches follow one sequence: child injector, event relays, message presenter, listener
 * dispatcher, a DialogPresenter bound to the host, an AppConfig for preferences, a
 * ResourcesProvider, then a view model assembled from component providers. The navigator helpers
 * and createHelper build a new object per call, which several branches call more than once. Cases
 * 24 and 25 expect the host to be an ActivityMembersInjector4 and take injector maps from it.
 */
package di;

import analytics.AnalyticsManager;

import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModelProvider;

import banner.BannerSource;
import banner.BannerStore;
import app.presentation.tour2.BaseToolbarActivity;
import app.presentation.tour2.BaseViewModelActivity;
import app.di2.ActivityMembersInjector4;
import app.di2.AppComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import config.AppConfig;
import app.messages.DialogPresenter;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import ui.base.FilterPage;
import app.ui.stations.FilterListFragment;
import app.ui.stations.StationCardFragment;
import app.frota.FrotaPaymentViewModel;
import app.frota.FrotaPaymentViewModel2;
import app.frota.FrotaPinViewModel;
import app.frota.FrotaSupplyViewModel;
import app.frota.FrotaSupplyViewModel2;
import app.frota.HistoryViewModel;
import app.frota.FenroTorFrotaStep2ViewModel;
import fuel.FuelPriceHolder;
import fuel.FuelSummaryHolder;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import app.home.HomeViewModel;
import dagger.android.AndroidInjector;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxrelay2.PublishRelay;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.map.DefaultViewModel;
import app.map.StationViewModel;
import app.menu.CampaignMenuViewModel;
import app.menu.HelpMenuViewModel;
import app.menu.StationsMapViewModel;
import network.NetworkHandle;
import network.UserSource;
import app.payment.PaymentViewModel;
import app.nif.PaymentMethodsListViewModel;
import app.presentation.home.DigitFilterViewModel;
import app.presentation.home.FenroTorPaymentViewModel;
import app.presentation.home.FenroTorPersonalViewModel2;
import app.presentation.home.FenroTorSupplyViewModel;
import app.fenrotor.FenroTorViewModel;
import app.consumption.BasicProfileViewModel;
import app.consumption.PasswordFormViewModel;
import app.consumption.ProfileViewModel;
import io.reactivex.Scheduler;
import app.payment2.BannerRepository;
import app.payment2.CameraPositionStore;
import app.payment2.CouponRepository;
import app.payment2.FiltersRepository;
import app.payment2.HistoryManager;
import app.payment2.LoginManager;
import app.payment2.HandshakeManager;
import app.payment2.PaymentFlagsLoader;
import app.payment2.PaymentMethodRepository;
import app.payment2.PaymentRepository;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.StationRepository;
import app.payment2.UserRepository;
import repository.UtilityManager;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.map.stations.MapFilterViewModel;
import app.presentation.util.BannerActionHandler;

import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.auth.SocialAuthWebviewActivity;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentDriverDataStep2Activity;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep3Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaValuePickerActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceCouponPickerActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceValuePickerActivity;
import prio.app.presentation.view.activities.menus.settings.PrioWebActivity;
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeShareActivity;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;
import prio.app.presentation.view.activities.profile.ProfileChangePwdActivity;
import prio.app.presentation.view.activities.profile.ProfileDeleteActivity;
import prio.app.presentation.view.activities.profile.ProfileEditActivity;

// Fills the members of one activity or fragment type, chosen by caseIndex.
public final class ActivityMembersInjector implements AndroidInjector<Object> {
    /**
     * Selects the branch that inject runs. Values 0 to 28 have their own cases, and every other
     * int, negative ones included, falls to the default branch, which expects a SupportActivity.
     * For example, an instance built with 3 fills a FenroTorActivity, while one built with 29 or
     * -1 takes the default path. Because the field is final, one instance fills the same type on
     * every call.
     */
    public final int caseIndex;
    /**
     * Source of every dependency the branches assign. Each branch calls get() on its providers and
     * calls createActivityInjector for the child injector. Whether a get() hands back a shared or
     * a new object is up to the provider, so fields filled from separate get() calls are the same
     * object only if that provider shares.
     */
    public final AppComponent component;
    /**
     * Passed to DialogPresenter and AppConfig constructors after being cast to the branch's
     * activity type. In cases 24 and 25 it is cast to ActivityMembersInjector4 instead and used to
     * build injector maps. A host of the wrong type for the branch throws ClassCastException
     * partway through inject.
     */
    public final Object host;

    /**
     * Only stores its arguments and checks none of them. A mismatched index, a host of the wrong
     * type or a null component shows up later, when inject runs the chosen branch and casts or
     * dereferences them.
     */
    public ActivityMembersInjector(AppComponent appComponent, Object obj, int i) {
        this.caseIndex = i;
        this.component = appComponent;
        this.host = obj;
    }

    /**
     * Builds a new FuelPriceHolder from the four base dependencies (resources, schedulers, message
     * presenter, listener dispatcher) on each call. Case 25 calls it twice, so its diesel and
     * normal fuel fields never refer to the same holder.
     */
    public FuelPriceHolder createHelper() {
        return new FuelPriceHolder((ResourcesProvider) this.component.resourcesProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (MessagePresenter) this.component.messagePresenterProvider.get(), (ListenerDispatcher) this.component.listenerDispatcherProvider.get());
    }

    /**
     * Returns a new AppConfig bound to the host, cast to the case 1 activity type, together with a
     * ResourcesProvider. It is valid only under case 1, because any other host type fails the
     * cast. Case 1 calls it three times, so the dialog presenter, the preferences field and the
     * view model each hold their own instance.
     */
    public AppConfig createFrotaPaymentNavigator() {
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        return new AppConfig((PrioFrotaPaymentDriverDataStep2Activity) this.host, resourcesProvider);
    }

    /**
     * This is only valid when caseIndex is 3, because it casts host to FenroTorActivity. Case 3
     * calls it three times, so the dialog presenter, the navigator and the view model each receive
     * their own AppConfig.
     */
    public AppConfig createFenroTorNavigator() {
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        return new AppConfig((FenroTorActivity) this.host, resourcesProvider);
    }

    /**
     * This is only valid when caseIndex is 9, because it casts host to
     * FenroTorServiceFrotaStep3Activity.
     */
    public AppConfig createFrotaStep3Navigator() {
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        return new AppConfig((FenroTorServiceFrotaStep3Activity) this.host, resourcesProvider);
    }

    /**
     * This is only valid when caseIndex is 14, because it casts host to
     * FenroTorServiceStep2Activity. Case 14 calls it three times: for the dialog presenter, for the
     * navigator, and for the nested PaymentViewModel.
     */
    public AppConfig createStep2Navigator() {
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        return new AppConfig((FenroTorServiceStep2Activity) this.host, resourcesProvider);
    }

    /**
     * Returns a new AppConfig bound to the host as a ProfileDeleteActivity, so it is valid only
     * under case 19. That case calls it for the dialog presenter, the preferences field and the
     * PasswordFormViewModel, which gives three separate objects.
     */
    public AppConfig createProfileDeleteNavigator() {
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        return new AppConfig((ProfileDeleteActivity) this.host, resourcesProvider);
    }

    /**
     * Returns a new AppConfig bound to the host as a ProfileEditActivity, so it is valid only
     * under case 20. That case calls it for the dialog presenter, for preferences, and for the
     * navigator argument of ProfileViewModel.
     */
    public AppConfig createProfileEditNavigator() {
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        return new AppConfig((ProfileEditActivity) this.host, resourcesProvider);
    }

    /**
     * Returns a new AppConfig bound to the host as a PromotionStationListActivity, so it is valid
     * only under case 23. Its three call sites there are the dialog presenter, the preferences
     * field and the StationsMapViewModel.
     */
    public AppConfig createPromotionStationNavigator() {
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        return new AppConfig((PromotionStationListActivity) this.host, resourcesProvider);
    }

    /**
     * Case 23 branch. It follows the common activity sequence, but its view model is a
     * StationsMapViewModel. Besides the base four, that model takes the location client, a
     * navigator, the station repository and the camera position store, in that order. The same
     * store provider then also feeds the separate mapManager field.
     */
    private final void injectPromotionStationList(Object obj) {
        PromotionStationListActivity promotionStationListActivity = (PromotionStationListActivity) obj;
        promotionStationListActivity.androidInjector = this.component.createActivityInjector();
        promotionStationListActivity.uiActions = (EventRelays) this.component.eventRelaysProvider.get();
        promotionStationListActivity.uiObservables = (MessagePresenter) this.component.messagePresenterProvider.get();
        promotionStationListActivity.lifecycleObservables = (ListenerDispatcher) this.component.listenerDispatcherProvider.get();
        // The navigator made here goes only into the DialogPresenter. The preferences field and
        // the view model call the helper again and each receive their own AppConfig.
        AppConfig createPromotionStationNavigator = createPromotionStationNavigator();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.component.dateFormatProvider.get();
        PromotionStationListActivity promotionStationListActivity2 = (PromotionStationListActivity) this.host;
        // The presenter wraps the host, not obj, so it is tied to the injected activity only when
        // the host and obj are the same instance.
        promotionStationListActivity.uiMessages = new DialogPresenter(promotionStationListActivity2, createPromotionStationNavigator, simpleDateFormat);
        promotionStationListActivity.preferences = createPromotionStationNavigator();
        promotionStationListActivity.analytics = (ResourcesProvider) this.component.resourcesProvider.get();
        promotionStationListActivity.viewModel = new StationsMapViewModel((ResourcesProvider) this.component.resourcesProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (MessagePresenter) this.component.messagePresenterProvider.get(), (ListenerDispatcher) this.component.listenerDispatcherProvider.get(), (FusedLocationProviderClient) this.component.locationClientProvider.get(), createPromotionStationNavigator(), (StationRepository) this.component.stationRepositoryProvider.get(), (CameraPositionStore) this.component.cameraPositionStoreProvider.get());
        // mapManager is read from the provider a second time instead of reusing the store already
        // given to the view model. The two match only if cameraPositionStoreProvider returns a
        // shared instance.
        promotionStationListActivity.mapManager = (CameraPositionStore) this.component.cameraPositionStoreProvider.get();
    }

    /**
     * Case 24 branch for a FilterListFragment. The assignments go through a FilterPage variable,
     * so the fields set here are declared on FilterPage or one of its supertypes. Unlike the
     * activity branches, it takes no child injector from the component. Its injector map and
     * navigators come from the host, which must be an ActivityMembersInjector4.
     */
    private final void injectFragmentMembers(Object obj) {
        FilterPage mapFilterFragment = (FilterListFragment) obj;
        // This cast requires that injectors for case 24 were built with an
        // ActivityMembersInjector4 as host. An activity passed as host fails here, after obj has
        // already been cast but before any field is set.
        ActivityMembersInjector4 activityMembersInjector4 = (ActivityMembersInjector4) this.host;
        // The injector map comes from the host injector's buildRoutePlannerMap, whereas the
        // activity branches use createActivityInjector on this component.
        mapFilterFragment.injectorMap = activityMembersInjector4.buildRoutePlannerMap();
        AppComponent appComponent = this.component;
        mapFilterFragment.eventRelays = (EventRelays) appComponent.eventRelaysProvider.get();
        // The results of these navigator, date format and PublishRelay calls are discarded. Only
        // any side effects inside those calls remain.
        activityMembersInjector4.createRoutePlannerNavigator();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) activityMembersInjector4.component.dateFormatProvider.get();
        PublishRelay.create();
        // The presenter is read from this instance's component, while the date format read just
        // above goes through the host injector's component. The two are the same object only if
        // both injectors hold the same component.
        mapFilterFragment.presenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
        activityMembersInjector4.createRoutePlannerNavigator();
        ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
        // MapFilterViewModel takes the four base dependencies and then the event relays. The
        // relays are read from their provider again, not taken from the eventRelays field assigned
        // above.
        mapFilterFragment.viewModel = new MapFilterViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (EventRelays) appComponent.eventRelaysProvider.get());
    }

    /**
     * Case 25 branch for a StationCardFragment. Like case 24, it needs an ActivityMembersInjector4
     * host and takes its injector map from that host's buildStationsMap. It then fills a
     * StationViewModel and three fuel summary fields.
     */
    private final void injectAdapterMembers(Object obj) {
        StationCardFragment stationFragment = (StationCardFragment) obj;
        // The same host requirement as case 24 applies: an activity host fails this cast before
        // injectorMap is set.
        ActivityMembersInjector4 activityMembersInjector4 = (ActivityMembersInjector4) this.host;
        stationFragment.injectorMap = activityMembersInjector4.buildStationsMap();
        AppComponent appComponent = this.component;
        stationFragment.eventRelays = (EventRelays) appComponent.eventRelaysProvider.get();
        activityMembersInjector4.createStationsNavigator();
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) activityMembersInjector4.component.dateFormatProvider.get();
        PublishRelay.create();
        stationFragment.presenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
        activityMembersInjector4.createStationsNavigator();
        ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
        ResourcesProvider resourcesProvider2 = (ResourcesProvider) appComponent.resourcesProvider.get();
        SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
        MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
        ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
        activityMembersInjector4.createStationsNavigator();
        // StationViewModel takes the resources, scheduler, presenter and dispatcher locals read
        // just above, followed by an AnalyticsManager from the component.
        stationFragment.viewModel = new StationViewModel(resourcesProvider2, schedulerProvider, messagePresenter, listenerDispatcher, (AnalyticsManager) appComponent.analyticsManagerProvider.get());
        // The two createHelper calls give the diesel and normal fields separate FuelPriceHolder
        // objects, so the two fields never refer to the same instance.
        stationFragment.gasDieselFuelModel = createHelper();
        stationFragment.gasNormalFuelModel = createHelper();
        ResourcesProvider resourcesProvider3 = (ResourcesProvider) appComponent.resourcesProvider.get();
        SchedulerProvider schedulerProvider2 = (SchedulerProvider) appComponent.schedulerProvider.get();
        MessagePresenter messagePresenter2 = (MessagePresenter) appComponent.messagePresenterProvider.get();
        ListenerDispatcher listenerDispatcher2 = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
        // The charging field holds a FuelSummaryHolder, a different type from the two
        // FuelPriceHolder fields. It is built from a fresh read of the same four base
        // dependencies.
        stationFragment.chargingFuelModel = new FuelSummaryHolder(resourcesProvider3, schedulerProvider2, messagePresenter2, listenerDispatcher2);
    }

    /**
     * Case 26 branch. After the common activity sequence it builds a CampaignMenuViewModel, then
     * the header, bottom menu and banner action models, each from its own provider reads.
     */
    private final void injectSettingsActivity(Object obj) {
        SettingsActivity settingsActivity = (SettingsActivity) obj;
        settingsActivity.androidInjector = this.component.createActivityInjector();
        settingsActivity.uiActions = (EventRelays) this.component.eventRelaysProvider.get();
        settingsActivity.uiObservables = (MessagePresenter) this.component.messagePresenterProvider.get();
        settingsActivity.lifecycleObservables = (ListenerDispatcher) this.component.listenerDispatcherProvider.get();
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        SettingsActivity settingsActivity2 = (SettingsActivity) this.host;
        // The AppConfig inside the DialogPresenter and the one stored in preferences are created
        // separately. They are two objects, both bound to the same host.
        settingsActivity.uiMessages = new DialogPresenter(settingsActivity2, new AppConfig(settingsActivity2, resourcesProvider), (SimpleDateFormat) this.component.dateFormatProvider.get());
        settingsActivity.preferences = new AppConfig(settingsActivity2, (ResourcesProvider) this.component.resourcesProvider.get());
        settingsActivity.analytics = (ResourcesProvider) this.component.resourcesProvider.get();
        // The campaign view model takes the base four and AnalyticsManager, then three banner
        // collaborators and the coupon repository. The collaborators are a FirstBannerSource over
        // the banner repository with the argument 1, a BannerSource over the user repository, and
        // a BannerStore over the banner repository. Swapping these arguments changes which
        // repository each banner part reads from.
        settingsActivity.viewModel = new CampaignMenuViewModel((ResourcesProvider) this.component.resourcesProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (MessagePresenter) this.component.messagePresenterProvider.get(), (ListenerDispatcher) this.component.listenerDispatcherProvider.get(), (AnalyticsManager) this.component.analyticsManagerProvider.get(), new banner.FirstBannerSource((BannerRepository) this.component.bannerRepositoryProvider.get(), 1), new BannerSource((UserRepository) this.component.userRepositoryProvider.get()), new BannerStore((BannerRepository) this.component.bannerRepositoryProvider.get()), (CouponRepository) this.component.couponRepositoryProvider.get());
        settingsActivity.profileState = (UserRepository) this.component.userRepositoryProvider.get();
        // HeaderState takes the base four, the user repository and the consumptions holder from
        // the static AppComponent.provideConsumptionsHolder, called with this component. Case 3
        // builds its header the same way.
        settingsActivity.toolbarProfileVM = new HeaderState((ResourcesProvider) this.component.resourcesProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (MessagePresenter) this.component.messagePresenterProvider.get(), (ListenerDispatcher) this.component.listenerDispatcherProvider.get(), (UserRepository) this.component.userRepositoryProvider.get(), AppComponent.provideConsumptionsHolder(this.component));
        // BottomMenuModel takes the base four, the user repository and an AnalyticsManager,
        // matching the bottom menu built in case 3.
        settingsActivity.bottomNavigationVM = new BottomMenuModel((ResourcesProvider) this.component.resourcesProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (MessagePresenter) this.component.messagePresenterProvider.get(), (ListenerDispatcher) this.component.listenerDispatcherProvider.get(), (UserRepository) this.component.userRepositoryProvider.get(), (AnalyticsManager) this.component.analyticsManagerProvider.get());
        // secondaryVM is a BannerActionHandler built from the user repository and resources. Case
        // 3 stores the same type in two fields, while here it is stored in one.
        settingsActivity.secondaryVM = new BannerActionHandler((UserRepository) this.component.userRepositoryProvider.get(), (ResourcesProvider) this.component.resourcesProvider.get());
    }

    /**
     * Case 27 branch. It uses the common activity sequence and a DefaultViewModel made only from
     * the four base dependencies, the same view model shape as case 17.
     */
    private final void injectSocialAuthWebviewActivity(Object obj) {
        BaseToolbarActivity socialAuthWebviewActivity = (SocialAuthWebviewActivity) obj;
        socialAuthWebviewActivity.androidInjector = this.component.createActivityInjector();
        socialAuthWebviewActivity.uiActions = (EventRelays) this.component.eventRelaysProvider.get();
        socialAuthWebviewActivity.uiObservables = (MessagePresenter) this.component.messagePresenterProvider.get();
        socialAuthWebviewActivity.lifecycleObservables = (ListenerDispatcher) this.component.listenerDispatcherProvider.get();
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        SocialAuthWebviewActivity socialAuthWebviewActivity2 = (SocialAuthWebviewActivity) this.host;
        socialAuthWebviewActivity.uiMessages = new DialogPresenter(socialAuthWebviewActivity2, new AppConfig(socialAuthWebviewActivity2, resourcesProvider), (SimpleDateFormat) this.component.dateFormatProvider.get());
        socialAuthWebviewActivity.preferences = new AppConfig(socialAuthWebviewActivity2, (ResourcesProvider) this.component.resourcesProvider.get());
        socialAuthWebviewActivity.analytics = (ResourcesProvider) this.component.resourcesProvider.get();
        socialAuthWebviewActivity.viewModel = new DefaultViewModel((ResourcesProvider) this.component.resourcesProvider.get(), (SchedulerProvider) this.component.schedulerProvider.get(), (MessagePresenter) this.component.messagePresenterProvider.get(), (ListenerDispatcher) this.component.listenerDispatcherProvider.get());
    }

    /**
     * Case 28 branch. Besides the common sequence it builds a HomeViewModel whose AppConfig is not
     * bound to the host. That AppConfig is created empty and then given its schedulers, utility
     * manager and resources field by field.
     */
    private final void injectSplashActivity(Object obj) {
        BaseToolbarActivity splashActivity = (SplashActivity) obj;
        splashActivity.androidInjector = this.component.createActivityInjector();
        splashActivity.uiActions = (EventRelays) this.component.eventRelaysProvider.get();
        splashActivity.uiObservables = (MessagePresenter) this.component.messagePresenterProvider.get();
        splashActivity.lifecycleObservables = (ListenerDispatcher) this.component.listenerDispatcherProvider.get();
        ResourcesProvider resourcesProvider = (ResourcesProvider) this.component.resourcesProvider.get();
        SplashActivity splashActivity2 = (SplashActivity) this.host;
        splashActivity.uiMessages = new DialogPresenter(splashActivity2, new AppConfig(splashActivity2, resourcesProvider), (SimpleDateFormat) this.component.dateFormatProvider.get());
        splashActivity.preferences = new AppConfig(splashActivity2, (ResourcesProvider) this.component.resourcesProvider.get());
        splashActivity.analytics = (ResourcesProvider) this.component.resourcesProvider.get();
        // The base four and three repositories are read into locals before the AppConfig is
        // assembled. resourcesProvider3 is a separate read that goes only into that AppConfig.
        ResourcesProvider resourcesProvider2 = (ResourcesProvider) this.component.resourcesProvider.get();
        SchedulerProvider schedulerProvider = (SchedulerProvider) this.component.schedulerProvider.get();
        MessagePresenter messagePresenter = (MessagePresenter) this.component.messagePresenterProvider.get();
        ListenerDispatcher listenerDispatcher = (ListenerDispatcher) this.component.listenerDispatcherProvider.get();
        PaymentFlagsLoader paymentFlagsLoader = (PaymentFlagsLoader) this.component.paymentFlagsLoaderProvider.get();
        StationRepository stationRepository = (StationRepository) this.component.stationRepositoryProvider.get();
        PaymentRepository paymentRepository = (PaymentRepository) this.component.paymentRepositoryProvider.get();
        UtilityManager utilityManager = (UtilityManager) this.component.utilityManagerProvider.get();
        ResourcesProvider resourcesProvider3 = (ResourcesProvider) this.component.resourcesProvider.get();
        // These Kotlin null checks make injection stop with an exception that names the parameter
        // if either provider returned null, instead of storing a null inside the AppConfig below.
        Intrinsics.checkNotNullParameter(utilityManager, "utilityManager");
        Intrinsics.checkNotNullParameter(resourcesProvider3, "resourcesProvider");
        // This pairs RxJava's I/O scheduler with RxAndroid's main-thread scheduler. The two are
        // stored below as the subscribe and observe schedulers of this AppConfig, and the check
        // just after the io() call throws only if it returned null.
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        Scheduler create = AndroidSchedulers.mainThread();
        // Unlike the host-bound AppConfig objects elsewhere, this one uses the no-argument
        // constructor. Its four fields are assigned directly before it reaches HomeViewModel.
        AppConfig appConfig = new AppConfig();
        appConfig.subscribeScheduler = scheduler;
        appConfig.observeScheduler = create;
        appConfig.services = utilityManager;
        appConfig.resourcesProvider = resourcesProvider3;
        // HomeViewModel takes, in this order: the base four, the payment flags loader, the station
        // and payment repositories, the AppConfig above, a UserSource over the user repository,
        // and the coupon repository.
        splashActivity.viewModel = new HomeViewModel(resourcesProvider2, schedulerProvider, messagePresenter, listenerDispatcher, paymentFlagsLoader, stationRepository, paymentRepository, appConfig, new UserSource((UserRepository) this.component.userRepositoryProvider.get()), (CouponRepository) this.component.couponRepositoryProvider.get());
    }

    /**
     * Runs the branch for caseIndex against obj, the instance to fill, and returns as soon as that
     * branch's fields are set. obj and host are cast separately. In most branches both are the
     * same activity type, while cases 24 and 25 use host as a parent injector. A wrong type for
     * obj fails before any assignment, but a wrong host type fails partway through and leaves obj
     * partly filled.
     */
    @Override
    public final void inject(Object obj) {
        // appComponent and component name the same object, as do obj2 and host. The branches below
        // use the two names interchangeably, and this has no effect on which providers are read.
        int i = this.caseIndex;
        AppComponent appComponent = this.component;
        Object obj2 = this.host;
        switch (i) {
            // Case 0 runs the common sequence and ends with a PaymentMethodsListViewModel. That
            // model adds the payment method repository and an AnalyticsManager to the four base
            // dependencies.
            case 0: {
                BaseToolbarActivity paymentWebActivity = (PaymentWebActivity) obj;
                paymentWebActivity.androidInjector = appComponent.createActivityInjector();
                paymentWebActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                paymentWebActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                paymentWebActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
                PaymentWebActivity paymentWebActivity2 = (PaymentWebActivity) obj2;
                // The DialogPresenter wraps the host and its own AppConfig, so it is tied to obj
                // only when the host and obj are the same activity.
                paymentWebActivity.uiMessages = new DialogPresenter(paymentWebActivity2, new AppConfig(paymentWebActivity2, resourcesProvider), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                paymentWebActivity.preferences = new AppConfig(paymentWebActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                // The field named analytics receives a ResourcesProvider, here and in every other
                // branch that sets it. Code that reads this field must treat it as that type.
                paymentWebActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                paymentWebActivity.viewModel = new PaymentMethodsListViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (PaymentMethodRepository) appComponent.paymentMethodRepositoryProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get());
                return;
            }
            // Case 1 takes its AppConfig objects from createFrotaPaymentNavigator instead of
            // building them inline with new. The rest of the sequence matches case 0 up to the
            // view model.
            case 1: {
                BaseToolbarActivity prioFrotaPaymentDriverDataStep2Activity = (PrioFrotaPaymentDriverDataStep2Activity) obj;
                prioFrotaPaymentDriverDataStep2Activity.androidInjector = appComponent.createActivityInjector();
                prioFrotaPaymentDriverDataStep2Activity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                prioFrotaPaymentDriverDataStep2Activity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                prioFrotaPaymentDriverDataStep2Activity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AppConfig createFrotaPaymentNavigator = createFrotaPaymentNavigator();
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) component.dateFormatProvider.get();
                PrioFrotaPaymentDriverDataStep2Activity prioFrotaPaymentDriverDataStep2Activity2 = (PrioFrotaPaymentDriverDataStep2Activity) host;
                prioFrotaPaymentDriverDataStep2Activity.uiMessages = new DialogPresenter(prioFrotaPaymentDriverDataStep2Activity2, createFrotaPaymentNavigator, simpleDateFormat);
                prioFrotaPaymentDriverDataStep2Activity.preferences = createFrotaPaymentNavigator();
                prioFrotaPaymentDriverDataStep2Activity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
                MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                // A third AppConfig is created for the view model, separate from the ones held by
                // the dialog presenter and the preferences field.
                AppConfig navigator = createFrotaPaymentNavigator();
                FenroTorTransactionRepository fenroTorTransactionRepository = (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get();
                // FrotaPaymentViewModel expects its arguments as: resources, transaction
                // repository, listener dispatcher, message presenter, analytics, schedulers,
                // navigator. This differs from the base-four-first order most other view models
                // use, and case 9 reuses the same order.
                prioFrotaPaymentDriverDataStep2Activity.viewModel = new FrotaPaymentViewModel(resourcesProvider, fenroTorTransactionRepository, listenerDispatcher, messagePresenter, analyticsManager, schedulerProvider, navigator);
                return;
            }
            // Case 2 uses the FenroTorViewModel from app.authorization, not the one imported from
            // app.fenrotor that case 3 uses, nor the app.presentation.home one in case 12. The
            // fully qualified name is what keeps the three apart.
            case 2: {
                BaseToolbarActivity prioFrotaPaymentPinStep1Activity = (PrioFrotaPaymentPinStep1Activity) obj;
                prioFrotaPaymentPinStep1Activity.androidInjector = appComponent.createActivityInjector();
                prioFrotaPaymentPinStep1Activity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                prioFrotaPaymentPinStep1Activity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                prioFrotaPaymentPinStep1Activity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider2 = (ResourcesProvider) appComponent.resourcesProvider.get();
                PrioFrotaPaymentPinStep1Activity prioFrotaPaymentPinStep1Activity2 = (PrioFrotaPaymentPinStep1Activity) obj2;
                prioFrotaPaymentPinStep1Activity.uiMessages = new DialogPresenter(prioFrotaPaymentPinStep1Activity2, new AppConfig(prioFrotaPaymentPinStep1Activity2, resourcesProvider2), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                prioFrotaPaymentPinStep1Activity.preferences = new AppConfig(prioFrotaPaymentPinStep1Activity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                prioFrotaPaymentPinStep1Activity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                prioFrotaPaymentPinStep1Activity.viewModel = new app.authorization.FenroTorViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get());
                return;
            }
            // Case 3 fills the largest activity. After the common sequence it sets a
            // FenroTorViewModel with location, station, user, transaction, payment method, camera
            // and banner collaborators, followed by profile, map, header, bottom menu, banner
            // handler and payment flags fields.
            case 3: {
                FenroTorActivity fenroTorActivity = (FenroTorActivity) obj;
                fenroTorActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AppConfig createFenroTorNavigator = createFenroTorNavigator();
                SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) component.dateFormatProvider.get();
                FenroTorActivity fenroTorActivity2 = (FenroTorActivity) host;
                fenroTorActivity.uiMessages = new DialogPresenter(fenroTorActivity2, createFenroTorNavigator, simpleDateFormat2);
                fenroTorActivity.preferences = createFenroTorNavigator();
                fenroTorActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                // FenroTorViewModel gets BannerSource with the flag 0 and a new BannerStore. Case 26
                // builds the same pair with the flag 1.
                fenroTorActivity.viewModel = new FenroTorViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (FusedLocationProviderClient) appComponent.locationClientProvider.get(), createFenroTorNavigator(), (StationRepository) appComponent.stationRepositoryProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get(), (PaymentMethodRepository) appComponent.paymentMethodRepositoryProvider.get(), (CameraPositionStore) appComponent.cameraPositionStoreProvider.get(), new BannerSource((BannerRepository) appComponent.bannerRepositoryProvider.get(), 0), AppComponent.provideConsumptionsHolder(appComponent), new BannerStore((BannerRepository) appComponent.bannerRepositoryProvider.get()));
                // profileState and mapController are read from their providers again instead of
                // reusing what went into the view model. They match the view model's objects only
                // if those providers return shared instances.
                fenroTorActivity.profileState = (UserRepository) appComponent.userRepositoryProvider.get();
                fenroTorActivity.mapController = (CameraPositionStore) appComponent.cameraPositionStoreProvider.get();
                fenroTorActivity.headerState = new HeaderState((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), AppComponent.provideConsumptionsHolder(appComponent));
                // BottomMenuModel gets the base four, the user repository and an AnalyticsManager,
                // the same inputs as the bottom menu in case 26.
                fenroTorActivity.bottomMenuModel = new BottomMenuModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get());
                fenroTorActivity.bannerActionHandler = new BannerActionHandler((UserRepository) appComponent.userRepositoryProvider.get(), (ResourcesProvider) appComponent.resourcesProvider.get());
                // bannerClickHandler gets the same object as bannerActionHandler, so both fields
                // share one instance. This line must stay after the previous one, or it would copy
                // whatever bannerActionHandler held before.
                fenroTorActivity.bannerClickHandler = fenroTorActivity.bannerActionHandler;
                // FenroTorActivity is the only activity in this switch whose paymentFlagsLoader
                // field is assigned here.
                fenroTorActivity.paymentFlagsLoader = (PaymentFlagsLoader) appComponent.paymentFlagsLoaderProvider.get();
                return;
            }
            // Case 4 differs from the common sequence. It sets no preferences or analytics field,
            // and instead of a ready view model it receives a ViewModelProvider.Factory from the
            // component, along with an AnalyticsManager.
            case 4: {
                FenroTorServiceCouponPickerActivity fenroTorServiceCouponPickerActivity = (FenroTorServiceCouponPickerActivity) obj;
                fenroTorServiceCouponPickerActivity.androidInjector = appComponent.createActivityInjector();
                EventRelays eventRelays = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceCouponPickerActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceCouponPickerActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider3 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceCouponPickerActivity fenroTorServiceCouponPickerActivity2 = (FenroTorServiceCouponPickerActivity) obj2;
                fenroTorServiceCouponPickerActivity.uiMessages = new DialogPresenter(fenroTorServiceCouponPickerActivity2, new AppConfig(fenroTorServiceCouponPickerActivity2, resourcesProvider3), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                ResourcesProvider resourcesProvider4 = (ResourcesProvider) appComponent.resourcesProvider.get();
                Pattern.compile("((?:[A-Z]{2}-\\d{2}-\\d{2})|(?:\\d{2}-[A-Z]{2}-\\d{2})|(?:\\d{2}-\\d{2}-[A-Z]{2}))|(?:\\d{2}-[A-Z]{2}-[A-Z]{2})|(?:[A-Z]{2}-\\d{2}-[A-Z]{2})|(?:[A-Z]{2}-[A-Z]{2}-\\d{2})");
                new DisplayMetrics();
                ResourcesProvider resourcesProvider5 = (ResourcesProvider) appComponent.resourcesProvider.get();
                // The factory comes from viewModelFactoryProvider. The view models this screen
                // gets therefore depend on how that factory is set up, not on code in this class.
                fenroTorServiceCouponPickerActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                // Among the factory-based branches (4, 21 and 22), only this one also fills an
                // AnalyticsManager field.
                fenroTorServiceCouponPickerActivity.analyticsManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                return;
            }
            // Case 5 wires FrotaPaymentViewModel2 with the four base dependencies in the usual
            // order, followed by the transaction repository and an AnalyticsManager.
            case 5: {
                BaseToolbarActivity fenroTorServiceFrotaPinActivity = (FenroTorServiceFrotaPinActivity) obj;
                fenroTorServiceFrotaPinActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceFrotaPinActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceFrotaPinActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceFrotaPinActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider5 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceFrotaPinActivity fenroTorServiceFrotaPinActivity2 = (FenroTorServiceFrotaPinActivity) obj2;
                fenroTorServiceFrotaPinActivity.uiMessages = new DialogPresenter(fenroTorServiceFrotaPinActivity2, new AppConfig(fenroTorServiceFrotaPinActivity2, resourcesProvider5), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceFrotaPinActivity.preferences = new AppConfig(fenroTorServiceFrotaPinActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceFrotaPinActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                fenroTorServiceFrotaPinActivity.viewModel = new FrotaPaymentViewModel2((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get());
                return;
            }
            // HistoryViewModel adds the history manager and user repository, in that order, to the
            // base four. Case 12 passes the same extra pair to a different view model type.
            case 6: {
                BaseToolbarActivity fenroTorServiceFrotaReceiptActivity = (FenroTorServiceFrotaReceiptActivity) obj;
                fenroTorServiceFrotaReceiptActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceFrotaReceiptActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceFrotaReceiptActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceFrotaReceiptActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider6 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceFrotaReceiptActivity fenroTorServiceFrotaReceiptActivity2 = (FenroTorServiceFrotaReceiptActivity) obj2;
                fenroTorServiceFrotaReceiptActivity.uiMessages = new DialogPresenter(fenroTorServiceFrotaReceiptActivity2, new AppConfig(fenroTorServiceFrotaReceiptActivity2, resourcesProvider6), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceFrotaReceiptActivity.preferences = new AppConfig(fenroTorServiceFrotaReceiptActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceFrotaReceiptActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                fenroTorServiceFrotaReceiptActivity.viewModel = new HistoryViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (HistoryManager) appComponent.historyManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
                return;
            }
            // FrotaSupplyViewModel2 adds the filters repository, the transaction repository and an
            // AnalyticsManager, in that order, after the base four.
            case 7: {
                BaseToolbarActivity fenroTorServiceFrotaResumeActivity = (FenroTorServiceFrotaResumeActivity) obj;
                fenroTorServiceFrotaResumeActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceFrotaResumeActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceFrotaResumeActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceFrotaResumeActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider7 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceFrotaResumeActivity fenroTorServiceFrotaResumeActivity2 = (FenroTorServiceFrotaResumeActivity) obj2;
                fenroTorServiceFrotaResumeActivity.uiMessages = new DialogPresenter(fenroTorServiceFrotaResumeActivity2, new AppConfig(fenroTorServiceFrotaResumeActivity2, resourcesProvider7), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceFrotaResumeActivity.preferences = new AppConfig(fenroTorServiceFrotaResumeActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceFrotaResumeActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                fenroTorServiceFrotaResumeActivity.viewModel = new FrotaSupplyViewModel2((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (FiltersRepository) appComponent.filtersRepositoryProvider.get(), (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get());
                return;
            }
            // Case 8 keeps the inline AppConfig setup. Only its view model differs, and it gathers
            // the seven dependencies into locals before the call.
            case 8: {
                BaseToolbarActivity fenroTorServiceFrotaStep2Activity = (FenroTorServiceFrotaStep2Activity) obj;
                fenroTorServiceFrotaStep2Activity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceFrotaStep2Activity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceFrotaStep2Activity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceFrotaStep2Activity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider8 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceFrotaStep2Activity fenroTorServiceFrotaStep2Activity2 = (FenroTorServiceFrotaStep2Activity) obj2;
                fenroTorServiceFrotaStep2Activity.uiMessages = new DialogPresenter(fenroTorServiceFrotaStep2Activity2, new AppConfig(fenroTorServiceFrotaStep2Activity2, resourcesProvider8), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceFrotaStep2Activity.preferences = new AppConfig(fenroTorServiceFrotaStep2Activity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceFrotaStep2Activity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
                MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                FenroTorTransactionRepository fenroTorTransactionRepository = (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get();
                UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                // FenroTorFrotaStep2ViewModel takes its arguments in the order resources,
                // transaction repository, user repository, listeners, messages, analytics,
                // schedulers. Do not reorder these to the usual order.
                fenroTorServiceFrotaStep2Activity.viewModel = new FenroTorFrotaStep2ViewModel(resourcesProvider, fenroTorTransactionRepository, userRepository, listenerDispatcher, messagePresenter, analyticsManager, schedulerProvider);
                return;
            }
            // Case 9 builds the same FrotaPaymentViewModel as case 1, with the same argument
            // order. Its AppConfig objects come from createFrotaStep3Navigator and are bound to a
            // step 3 host.
            case 9: {
                BaseToolbarActivity fenroTorServiceFrotaStep3Activity = (FenroTorServiceFrotaStep3Activity) obj;
                fenroTorServiceFrotaStep3Activity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceFrotaStep3Activity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceFrotaStep3Activity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceFrotaStep3Activity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AppConfig createFrotaStep3Navigator = createFrotaStep3Navigator();
                SimpleDateFormat simpleDateFormat3 = (SimpleDateFormat) component.dateFormatProvider.get();
                FenroTorServiceFrotaStep3Activity fenroTorServiceFrotaStep3Activity2 = (FenroTorServiceFrotaStep3Activity) host;
                fenroTorServiceFrotaStep3Activity.uiMessages = new DialogPresenter(fenroTorServiceFrotaStep3Activity2, createFrotaStep3Navigator, simpleDateFormat3);
                fenroTorServiceFrotaStep3Activity.preferences = createFrotaStep3Navigator();
                fenroTorServiceFrotaStep3Activity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
                MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                AppConfig navigator = createFrotaStep3Navigator();
                FenroTorTransactionRepository fenroTorTransactionRepository = (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get();
                fenroTorServiceFrotaStep3Activity.viewModel = new FrotaPaymentViewModel(resourcesProvider, fenroTorTransactionRepository, listenerDispatcher, messagePresenter, analyticsManager, schedulerProvider, navigator);
                return;
            }
            // Case 10 reads its seven dependencies into locals in one order and passes them in
            // another. The constructor call, not the order of the reads, decides the argument
            // positions.
            case 10: {
                BaseToolbarActivity fenroTorServiceFrotaSupplyActivity = (FenroTorServiceFrotaSupplyActivity) obj;
                fenroTorServiceFrotaSupplyActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceFrotaSupplyActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceFrotaSupplyActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceFrotaSupplyActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider9 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceFrotaSupplyActivity fenroTorServiceFrotaSupplyActivity2 = (FenroTorServiceFrotaSupplyActivity) obj2;
                fenroTorServiceFrotaSupplyActivity.uiMessages = new DialogPresenter(fenroTorServiceFrotaSupplyActivity2, new AppConfig(fenroTorServiceFrotaSupplyActivity2, resourcesProvider9), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceFrotaSupplyActivity.preferences = new AppConfig(fenroTorServiceFrotaSupplyActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceFrotaSupplyActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
                MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                FenroTorTransactionRepository fenroTorTransactionRepository = (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                // FrotaSupplyViewModel uses the same argument order as FenroTorFrotaStep2ViewModel
                // in case 8.
                fenroTorServiceFrotaSupplyActivity.viewModel = new FrotaSupplyViewModel(resourcesProvider, fenroTorTransactionRepository, userRepository, listenerDispatcher, messagePresenter, analyticsManager, schedulerProvider);
                return;
            }
            // FrotaPinViewModel needs only the base four, so nothing beyond the common sequence is
            // wired here.
            case 11: {
                BaseToolbarActivity fenroTorServiceFrotaValuePickerActivity = (FenroTorServiceFrotaValuePickerActivity) obj;
                fenroTorServiceFrotaValuePickerActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceFrotaValuePickerActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceFrotaValuePickerActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceFrotaValuePickerActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider10 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceFrotaValuePickerActivity fenroTorServiceFrotaValuePickerActivity2 = (FenroTorServiceFrotaValuePickerActivity) obj2;
                fenroTorServiceFrotaValuePickerActivity.uiMessages = new DialogPresenter(fenroTorServiceFrotaValuePickerActivity2, new AppConfig(fenroTorServiceFrotaValuePickerActivity2, resourcesProvider10), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceFrotaValuePickerActivity.preferences = new AppConfig(fenroTorServiceFrotaValuePickerActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceFrotaValuePickerActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                fenroTorServiceFrotaValuePickerActivity.viewModel = new FrotaPinViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get());
                return;
            }
            // Case 12 names app.presentation.home.FenroTorViewModel in full and gives it the
            // history manager and user repository after the base four.
            case 12: {
                BaseToolbarActivity fenroTorServiceReceiptActivity = (FenroTorServiceReceiptActivity) obj;
                fenroTorServiceReceiptActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceReceiptActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceReceiptActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceReceiptActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider11 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceReceiptActivity fenroTorServiceReceiptActivity2 = (FenroTorServiceReceiptActivity) obj2;
                fenroTorServiceReceiptActivity.uiMessages = new DialogPresenter(fenroTorServiceReceiptActivity2, new AppConfig(fenroTorServiceReceiptActivity2, resourcesProvider11), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceReceiptActivity.preferences = new AppConfig(fenroTorServiceReceiptActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceReceiptActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                fenroTorServiceReceiptActivity.viewModel = new app.presentation.home.FenroTorViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (HistoryManager) appComponent.historyManagerProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get());
                return;
            }
            // FenroTorPersonalViewModel2 adds, in this order, the transaction, filters and station
            // repositories, an AnalyticsManager and the coupon repository.
            case 13: {
                BaseToolbarActivity fenroTorServiceResumeActivity = (FenroTorServiceResumeActivity) obj;
                fenroTorServiceResumeActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceResumeActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceResumeActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceResumeActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider12 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceResumeActivity fenroTorServiceResumeActivity2 = (FenroTorServiceResumeActivity) obj2;
                fenroTorServiceResumeActivity.uiMessages = new DialogPresenter(fenroTorServiceResumeActivity2, new AppConfig(fenroTorServiceResumeActivity2, resourcesProvider12), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceResumeActivity.preferences = new AppConfig(fenroTorServiceResumeActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceResumeActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                fenroTorServiceResumeActivity.viewModel = new FenroTorPersonalViewModel2((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get(), (FiltersRepository) appComponent.filtersRepositoryProvider.get(), (StationRepository) appComponent.stationRepositoryProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get(), (CouponRepository) appComponent.couponRepositoryProvider.get());
                return;
            }
            // Case 14 takes its AppConfig objects from createStep2Navigator and builds a two-level
            // view model.
            case 14: {
                BaseToolbarActivity fenroTorServiceStep2Activity = (FenroTorServiceStep2Activity) obj;
                fenroTorServiceStep2Activity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceStep2Activity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceStep2Activity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceStep2Activity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AppConfig createStep2Navigator = createStep2Navigator();
                SimpleDateFormat simpleDateFormat4 = (SimpleDateFormat) component.dateFormatProvider.get();
                FenroTorServiceStep2Activity fenroTorServiceStep2Activity2 = (FenroTorServiceStep2Activity) host;
                fenroTorServiceStep2Activity.uiMessages = new DialogPresenter(fenroTorServiceStep2Activity2, createStep2Navigator, simpleDateFormat4);
                fenroTorServiceStep2Activity.preferences = createStep2Navigator();
                fenroTorServiceStep2Activity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                // A PaymentViewModel built inline is passed as the fifth argument. It gets its own
                // reads of the base four and analytics, plus a fresh navigator. After it the outer
                // model takes the user, transaction and station repositories, analytics, the
                // coupon repository and the consumptions holder.
                fenroTorServiceStep2Activity.viewModel = new FenroTorPaymentViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), new PaymentViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get(), createStep2Navigator()), (UserRepository) appComponent.userRepositoryProvider.get(), (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get(), (StationRepository) appComponent.stationRepositoryProvider.get(), (AnalyticsManager) appComponent.analyticsManagerProvider.get(), (CouponRepository) appComponent.couponRepositoryProvider.get(), AppComponent.provideConsumptionsHolder(appComponent));
                return;
            }
            // FenroTorSupplyViewModel takes the same seven dependencies in the same order as cases
            // 8 and 10: resources, transaction repository, user repository, listeners, messages,
            // analytics, schedulers.
            case 15: {
                BaseToolbarActivity fenroTorServiceSupplyActivity = (FenroTorServiceSupplyActivity) obj;
                fenroTorServiceSupplyActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceSupplyActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceSupplyActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceSupplyActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider13 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceSupplyActivity fenroTorServiceSupplyActivity2 = (FenroTorServiceSupplyActivity) obj2;
                fenroTorServiceSupplyActivity.uiMessages = new DialogPresenter(fenroTorServiceSupplyActivity2, new AppConfig(fenroTorServiceSupplyActivity2, resourcesProvider13), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceSupplyActivity.preferences = new AppConfig(fenroTorServiceSupplyActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceSupplyActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
                MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                FenroTorTransactionRepository fenroTorTransactionRepository = (FenroTorTransactionRepository) appComponent.fenroTorTransactionRepositoryProvider.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                fenroTorServiceSupplyActivity.viewModel = new FenroTorSupplyViewModel(resourcesProvider, fenroTorTransactionRepository, userRepository, listenerDispatcher, messagePresenter, analyticsManager, schedulerProvider);
                return;
            }
            // DigitFilterViewModel is built from the base four only.
            case 16: {
                BaseToolbarActivity fenroTorServiceValuePickerActivity = (FenroTorServiceValuePickerActivity) obj;
                fenroTorServiceValuePickerActivity.androidInjector = appComponent.createActivityInjector();
                fenroTorServiceValuePickerActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                fenroTorServiceValuePickerActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                fenroTorServiceValuePickerActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider14 = (ResourcesProvider) appComponent.resourcesProvider.get();
                FenroTorServiceValuePickerActivity fenroTorServiceValuePickerActivity2 = (FenroTorServiceValuePickerActivity) obj2;
                fenroTorServiceValuePickerActivity.uiMessages = new DialogPresenter(fenroTorServiceValuePickerActivity2, new AppConfig(fenroTorServiceValuePickerActivity2, resourcesProvider14), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                fenroTorServiceValuePickerActivity.preferences = new AppConfig(fenroTorServiceValuePickerActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                fenroTorServiceValuePickerActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                fenroTorServiceValuePickerActivity.viewModel = new DigitFilterViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get());
                return;
            }
            // Case 17 pairs the common sequence with a DefaultViewModel, the same way case 27
            // does.
            case 17: {
                BaseToolbarActivity prioWebActivity = (PrioWebActivity) obj;
                prioWebActivity.androidInjector = appComponent.createActivityInjector();
                prioWebActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                prioWebActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                prioWebActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider15 = (ResourcesProvider) appComponent.resourcesProvider.get();
                PrioWebActivity prioWebActivity2 = (PrioWebActivity) obj2;
                prioWebActivity.uiMessages = new DialogPresenter(prioWebActivity2, new AppConfig(prioWebActivity2, resourcesProvider15), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                prioWebActivity.preferences = new AppConfig(prioWebActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                prioWebActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                prioWebActivity.viewModel = new DefaultViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get());
                return;
            }
            // BasicProfileViewModel is built from the base four only and takes no repository.
            case 18: {
                BaseToolbarActivity profileChangePwdActivity = (ProfileChangePwdActivity) obj;
                profileChangePwdActivity.androidInjector = appComponent.createActivityInjector();
                profileChangePwdActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                profileChangePwdActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                profileChangePwdActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider16 = (ResourcesProvider) appComponent.resourcesProvider.get();
                ProfileChangePwdActivity profileChangePwdActivity2 = (ProfileChangePwdActivity) obj2;
                profileChangePwdActivity.uiMessages = new DialogPresenter(profileChangePwdActivity2, new AppConfig(profileChangePwdActivity2, resourcesProvider16), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                profileChangePwdActivity.preferences = new AppConfig(profileChangePwdActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                profileChangePwdActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                profileChangePwdActivity.viewModel = new BasicProfileViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get());
                return;
            }
            // Case 19 takes its AppConfig objects from createProfileDeleteNavigator.
            // PasswordFormViewModel gets the base four, the user repository, a third navigator and
            // a HandshakeManager.
            case 19: {
                BaseToolbarActivity profileDeleteActivity = (ProfileDeleteActivity) obj;
                profileDeleteActivity.androidInjector = appComponent.createActivityInjector();
                profileDeleteActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                profileDeleteActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                profileDeleteActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AppConfig createProfileDeleteNavigator = createProfileDeleteNavigator();
                SimpleDateFormat simpleDateFormat5 = (SimpleDateFormat) component.dateFormatProvider.get();
                ProfileDeleteActivity profileDeleteActivity2 = (ProfileDeleteActivity) host;
                profileDeleteActivity.uiMessages = new DialogPresenter(profileDeleteActivity2, createProfileDeleteNavigator, simpleDateFormat5);
                profileDeleteActivity.preferences = createProfileDeleteNavigator();
                profileDeleteActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                ResourcesProvider resourcesProvider = (ResourcesProvider) appComponent.resourcesProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
                MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                LoginManager loginManager = (LoginManager) appComponent.loginManagerProvider.get();
                AppConfig navigator = createProfileDeleteNavigator();
                // The HandshakeManager comes from configRepositoryProvider and is cast. If that
                // provider ever supplies another type, injection fails here with a
                // ClassCastException.
                HandshakeManager passwordManager = (HandshakeManager) appComponent.configRepositoryProvider.get();
                profileDeleteActivity.viewModel = new PasswordFormViewModel(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, userRepository, navigator, passwordManager);
                return;
            }
            // ProfileViewModel takes the base four, then the login manager, the user repository,
            // and a third navigator from createProfileEditNavigator.
            case 20: {
                BaseToolbarActivity profileEditActivity = (ProfileEditActivity) obj;
                profileEditActivity.androidInjector = appComponent.createActivityInjector();
                profileEditActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                profileEditActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                profileEditActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                AppConfig createProfileEditNavigator = createProfileEditNavigator();
                SimpleDateFormat simpleDateFormat6 = (SimpleDateFormat) component.dateFormatProvider.get();
                ProfileEditActivity profileEditActivity2 = (ProfileEditActivity) host;
                profileEditActivity.uiMessages = new DialogPresenter(profileEditActivity2, createProfileEditNavigator, simpleDateFormat6);
                profileEditActivity.preferences = createProfileEditNavigator();
                profileEditActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                ResourcesProvider resourcesProvider17 = (ResourcesProvider) appComponent.resourcesProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) appComponent.schedulerProvider.get();
                MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                LoginManager loginManager = (LoginManager) appComponent.loginManagerProvider.get();
                UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                AppConfig createProfileEditNavigator2 = createProfileEditNavigator();
                profileEditActivity.viewModel = new ProfileViewModel(resourcesProvider17, schedulerProvider, messagePresenter, listenerDispatcher, loginManager, userRepository, createProfileEditNavigator2);
                return;
            }
            // Cases 21 and 22 follow case 4: the common header fields and dialog presenter, no
            // preferences or analytics, and a ViewModelProvider.Factory. Unlike case 4 they set no
            // AnalyticsManager. obj is assigned through BaseViewModelActivity, so these fields are
            // declared on that type or one of its supertypes.
            case 21: {
                BaseViewModelActivity promocodeAddActivity = (PromocodeAddActivity) obj;
                promocodeAddActivity.androidInjector = appComponent.createActivityInjector();
                EventRelays eventRelays = (EventRelays) appComponent.eventRelaysProvider.get();
                promocodeAddActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                promocodeAddActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider18 = (ResourcesProvider) appComponent.resourcesProvider.get();
                PromocodeAddActivity promocodeAddActivity2 = (PromocodeAddActivity) obj2;
                promocodeAddActivity.uiMessages = new DialogPresenter(promocodeAddActivity2, new AppConfig(promocodeAddActivity2, resourcesProvider18), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                ResourcesProvider resourcesProvider19 = (ResourcesProvider) appComponent.resourcesProvider.get();
                Pattern.compile("((?:[A-Z]{2}-\\d{2}-\\d{2})|(?:\\d{2}-[A-Z]{2}-\\d{2})|(?:\\d{2}-\\d{2}-[A-Z]{2}))|(?:\\d{2}-[A-Z]{2}-[A-Z]{2})|(?:[A-Z]{2}-\\d{2}-[A-Z]{2})|(?:[A-Z]{2}-[A-Z]{2}-\\d{2})");
                new DisplayMetrics();
                ResourcesProvider resourcesProvider20 = (ResourcesProvider) appComponent.resourcesProvider.get();
                promocodeAddActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            // Same shape as case 21. Only the activity type cast from obj and host differs.
            case 22: {
                BaseViewModelActivity promocodeShareActivity = (PromocodeShareActivity) obj;
                promocodeShareActivity.androidInjector = appComponent.createActivityInjector();
                EventRelays eventRelays = (EventRelays) appComponent.eventRelaysProvider.get();
                promocodeShareActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                promocodeShareActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider20 = (ResourcesProvider) appComponent.resourcesProvider.get();
                PromocodeShareActivity promocodeShareActivity2 = (PromocodeShareActivity) obj2;
                promocodeShareActivity.uiMessages = new DialogPresenter(promocodeShareActivity2, new AppConfig(promocodeShareActivity2, resourcesProvider20), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                ResourcesProvider resourcesProvider21 = (ResourcesProvider) appComponent.resourcesProvider.get();
                Pattern.compile("((?:[A-Z]{2}-\\d{2}-\\d{2})|(?:\\d{2}-[A-Z]{2}-\\d{2})|(?:\\d{2}-\\d{2}-[A-Z]{2}))|(?:\\d{2}-[A-Z]{2}-[A-Z]{2})|(?:[A-Z]{2}-\\d{2}-[A-Z]{2})|(?:[A-Z]{2}-[A-Z]{2}-\\d{2})");
                new DisplayMetrics();
                ResourcesProvider resourcesProvider22 = (ResourcesProvider) appComponent.resourcesProvider.get();
                promocodeShareActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            // Cases 23 to 28 hand obj to private methods that hold the same kind of per-branch
            // logic. Those methods still read the host and component from the fields.
            case 23:
                injectPromotionStationList(obj);
                return;
            case 24:
                injectFragmentMembers(obj);
                return;
            case 25:
                injectAdapterMembers(obj);
                return;
            case 26:
                injectSettingsActivity(obj);
                return;
            case 27:
                injectSocialAuthWebviewActivity(obj);
                return;
            case 28:
                injectSplashActivity(obj);
                return;
            // Any caseIndex outside 0 to 28 lands here and is treated as a SupportActivity. A
            // different obj fails the cast before any field is set.
            default: {
                BaseToolbarActivity supportActivity = (SupportActivity) obj;
                supportActivity.androidInjector = appComponent.createActivityInjector();
                supportActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                supportActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                supportActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                ResourcesProvider resourcesProvider22 = (ResourcesProvider) appComponent.resourcesProvider.get();
                SupportActivity supportActivity2 = (SupportActivity) obj2;
                supportActivity.uiMessages = new DialogPresenter(supportActivity2, new AppConfig(supportActivity2, resourcesProvider22), (SimpleDateFormat) appComponent.dateFormatProvider.get());
                supportActivity.preferences = new AppConfig(supportActivity2, (ResourcesProvider) appComponent.resourcesProvider.get());
                supportActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                // HelpMenuViewModel is built from the four base dependencies only.
                supportActivity.viewModel = new HelpMenuViewModel((ResourcesProvider) appComponent.resourcesProvider.get(), (SchedulerProvider) appComponent.schedulerProvider.get(), (MessagePresenter) appComponent.messagePresenterProvider.get(), (ListenerDispatcher) appComponent.listenerDispatcherProvider.get());
                return;
            }
        }
    }
}
