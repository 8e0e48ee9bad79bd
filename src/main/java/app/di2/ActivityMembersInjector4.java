/*
 * Fills the dependency fields of four screens, one screen per injector object. Each constructor
 * fixes a caseIndex, the target activity and a SwitchingProvider, and inject(Object) uses
 * caseIndex to pick one of four private methods. Those methods read providers on the shared
 * AppComponent and put the results into the given instance's fields. Each inject method first
 * builds a new DispatchingAndroidInjector from an 82-entry class-keyed map: 81 entries are the
 * same in every builder, and the last maps a screen-specific key to lazyMap. Navigator helpers
 * return a new AppConfig over target on every call, and inject casts its argument without checking
 * its type.
 */
package app.di2;

import analytics.AnalyticsManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.presentation.util.BannerActionHandler;
import app.presentation.tour2.BaseToolbarActivity;
import config.AppConfig;
import app.payment2.BannerRepository;
import app.payment2.CameraPositionStore;
import app.payment2.CouponRepository;
import app.payment2.DirectionsManager;
import app.payment2.FiltersRepository;
import app.payment2.SessionPrefsHolder;
import app.payment2.SharedPrefsHolder;
import app.payment2.StationRepository;
import app.payment2.UserRepository;
import app.messages.DialogPresenter;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.presentation.frota.FrotaBaseActivity;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import app.map2.MapViewModel;
import network.NetworkHandle;
import app.ui.stations.FilterListFragment;
import app.ui.stations.StationCardFragment;
import app.menu.TripPlannerViewModel;
import app.di.SwitchingProvider;
import ui.base.TourPage;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.presentation.tour.SecondTourPage;
import app.presentation.tour.ThirdTourPage;
import usecases.UserDataUseCase;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import prio.app.common.image.PrioGlideModule;
import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.app.presentation.view.activities.auth.EmailConfirmationActivity;
import prio.app.presentation.view.activities.auth.EmailCreateActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;
import prio.app.presentation.view.activities.auth.EmailPwdResetActivity;
import prio.app.presentation.view.activities.auth.SocialAuthWebviewActivity;
import prio.app.presentation.view.activities.campaign.ActiveCampaignActivity;
import prio.app.presentation.view.activities.consumptions.ConsumptionDetailsActivity;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivity;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentDriverDataStep2Activity;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodePaymentActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodeReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptSuccessActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaWarningActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep3Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaValuePickerActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceCouponPickerActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceValuePickerActivity;
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity;
import prio.app.presentation.view.activities.menus.settings.ContactsActivity;
import prio.app.presentation.view.activities.menus.settings.PrioWebActivity;
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity;
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;
import prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeShareActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;
import prio.app.presentation.view.activities.menus.stations.StationDetailActivity;
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.payments.NifDetailActivity;
import prio.app.presentation.view.activities.payments.NifListActivity;
import prio.app.presentation.view.activities.payments.NifListForFenroTorActivity;
import prio.app.presentation.view.activities.payments.Payment3DSecureWebActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodFrotaEditActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodPhoneActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardApprovingActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardIntroActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardRegisterActivity;
import prio.app.presentation.view.activities.profile.ProfileActivity;
import prio.app.presentation.view.activities.profile.ProfileChangePwdActivity;
import prio.app.presentation.view.activities.profile.ProfileDeleteActivity;
import prio.app.presentation.view.activities.profile.ProfileEditActivity;
import prio.app.presentation.view.activities.tours.AppTourActivity;
import prio.app.presentation.view.activities.tours.ElectronicInvoiceTourForNifActivity;
import prio.app.presentation.view.activities.tours.FenroTorTourActivity;
import prio.app.presentation.view.activities.tours.FenroTorTourForNifActivity;
import prio.app.presentation.view.activities.tours.WhatsNewTourActivity;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;
import prio.app.presentation.view.activities.warnings.WarningForFenroTorUnavailableActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpInUseActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpRejectedActivity;
import prio.app.presentation.view.activities.warnings.WarningForTransactionTimeoutActivity;
import prio.app.services.PushNotificationMessagingService;

/**
 * Implements the dagger.android AndroidInjector contract for a single screen. The constructor
 * overload chosen decides which inject branch runs, which map builder is used and which key gets
 * lazyMap in that map.
 */
public final class ActivityMembersInjector4 implements dagger.android.AndroidInjector {
  // 0: electronic invoice tour, 1: FenroTor tour, 2: route planner, anything else: stations
  public final int caseIndex;
  public final dagger.android.AndroidInjector self;
  /**
   * Source of every provider read in this class. Apart from the objects created here with new,
   * each field value and map entry is whatever the component's providers return.
   */
  public final AppComponent component;
  /**
   * Typed as BaseToolbarActivity so that one field can hold any of the four screen types. Every
   * AppConfig and DialogPresenter built here wraps this activity captured at construction, not the
   * object later passed to inject.
   */
  public final BaseToolbarActivity target;
  /**
   * A SwitchingProvider whose id is always one more than caseIndex, built with this injector. Each
   * build method stores it, cast back to SwitchingProvider, as the value of its final map key.
   */
  public final javax.inject.Provider lazyMap;
  /**
   * Case 0 serves ElectronicInvoiceTourForNifActivity and pairs it with SwitchingProvider id 1.
   */
  public ActivityMembersInjector4(AppComponent component,
      ElectronicInvoiceTourForNifActivity target) {
    final int caseIndex = 0;
    this.caseIndex = caseIndex;
    this.self = this;
    this.component = component;
    this.target = target;
    // Created after component and target are assigned, so the this reference handed to
    // SwitchingProvider already carries both fields.
    this.lazyMap = new SwitchingProvider(1, this);
  }
  /**
   * Serves FenroTorTourForNifActivity: caseIndex 1, SwitchingProvider id 2.
   */
  public ActivityMembersInjector4(AppComponent component, FenroTorTourForNifActivity target) {
    final int caseIndex = 1;
    this.caseIndex = caseIndex;
    this.self = this;
    this.component = component;
    this.target = target;
    // Built last for the same reason as in the first constructor: the component and target fields
    // are already set on the this reference it receives.
    this.lazyMap = new SwitchingProvider(2, this);
  }
  /**
   * Case 2 serves RoutePlannerActivity with SwitchingProvider id 3. buildRoutePlannerMap later
   * stores that provider under the FilterListFragment key.
   */
  public ActivityMembersInjector4(AppComponent component, RoutePlannerActivity target) {
    final int caseIndex = 2;
    this.caseIndex = caseIndex;
    this.self = this;
    this.component = component;
    this.target = target;
    this.lazyMap = new SwitchingProvider(3, this);
  }
  /**
   * Case 3 serves StationsActivity with SwitchingProvider id 4, which buildStationsMap stores
   * under StationCardFragment. inject reaches this case through its default branch rather than a
   * case 3 label.
   */
  public ActivityMembersInjector4(AppComponent component, StationsActivity target) {
    final int caseIndex = 3;
    this.caseIndex = caseIndex;
    this.self = this;
    this.component = component;
    this.target = target;
    this.lazyMap = new SwitchingProvider(4, this);
  }
  /**
   * The private inject methods return the instance they filled, but inject discards that value.
   * Injection works only by assigning fields on the object passed in.
   */
  @Override
  public final void inject(Object instance) {
    // Dispatches on the caseIndex fixed at construction, not on the runtime type of instance. If
    // instance is not the class this injector was built for, the cast in the chosen branch throws
    // ClassCastException before any field is set.
    switch (caseIndex) {
    case 0:
      injectElectronicInvoiceTourForNifActivity((ElectronicInvoiceTourForNifActivity) instance);
    break;
    case 1:
      injectFenroTorTourForNifActivity((FenroTorTourForNifActivity) instance);
    break;
    case 2:
      injectRoutePlannerActivity((RoutePlannerActivity) instance);
    break;
    // Handles caseIndex 3. Because caseIndex is final and the constructors only assign 0 to 3, no
    // other value reaches this branch.
    default:
      injectStationsActivity((StationsActivity) instance);
    break;
    }
  }

  /**
   * None of the right-hand sides below reads a field already set on instance; they use only
   * component, target and the helper methods. Reordering these assignments therefore does not
   * change the arguments any constructor receives.
   */
  private ElectronicInvoiceTourForNifActivity injectElectronicInvoiceTourForNifActivity(
      ElectronicInvoiceTourForNifActivity instance) {
    // A new DispatchingAndroidInjector is built on every call, so two injections of the same
    // screen get separate injector objects whose maps have equal contents.
    instance.androidInjector = buildElectronicInvoiceTourForNifMap();
    instance.uiActions = (EventRelays) component.eventRelaysProvider.get();
    instance.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
    instance.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
    // The DialogPresenter gets its own AppConfig. It is separate from the one stored in
    // preferences on the next line, because the navigator helper returns a new object each time it
    // is called.
    instance.uiMessages = new DialogPresenter(target, createElectronicInvoiceTourForNifNavigator(), (SimpleDateFormat) component.dateFormatProvider.get());
    instance.preferences = createElectronicInvoiceTourForNifNavigator();
    // analytics receives the resourcesProvider binding. The same provider is read again several
    // times on the next line, once per view model argument of that type.
    instance.analytics = (ResourcesProvider) component.resourcesProvider.get();
    // SecondTourPage takes the four leading arguments shared with ThirdTourPage,
    // TripPlannerViewModel, MapViewModel, HeaderState and BottomMenuModel: resources, scheduler,
    // message presenter and listener dispatcher. Its fifth is the session prefs holder. Whether
    // these are the same objects as the fields above depends on the component's providers.
    instance.viewModel = new SecondTourPage((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
    return instance;
  }

  /**
   * Follows the same steps as the electronic invoice method. It differs only in the map builder,
   * the navigator helper and the view model class it uses.
   */
  private FenroTorTourForNifActivity injectFenroTorTourForNifActivity(FenroTorTourForNifActivity instance) {
    instance.androidInjector = buildFenroTorTourForNifMap();
    instance.uiActions = (EventRelays) component.eventRelaysProvider.get();
    instance.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
    instance.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
    // createFenroTorTourForNifNavigator is called twice in this method, here and for preferences,
    // so two distinct AppConfig objects wrap the same target.
    instance.uiMessages = new DialogPresenter(target, createFenroTorTourForNifNavigator(), (SimpleDateFormat) component.dateFormatProvider.get());
    instance.preferences = createFenroTorTourForNifNavigator();
    instance.analytics = (ResourcesProvider) component.resourcesProvider.get();
    // ThirdTourPage receives exactly the argument list SecondTourPage does. The two tour cases
    // differ in view model class, not in dependencies.
    instance.viewModel = new ThirdTourPage((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
    return instance;
  }

  /**
   * Beyond the common fields, this method builds an eleven-argument TripPlannerViewModel and also
   * sets mapManager.
   */
  private RoutePlannerActivity injectRoutePlannerActivity(RoutePlannerActivity instance) {
    instance.androidInjector = buildRoutePlannerMap();
    instance.uiActions = (EventRelays) component.eventRelaysProvider.get();
    instance.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
    instance.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
    // createRoutePlannerNavigator runs three times in this method: here, for preferences and
    // inside the view model arguments. That produces three distinct AppConfig objects, all
    // wrapping target.
    instance.uiMessages = new DialogPresenter(target, createRoutePlannerNavigator(), (SimpleDateFormat) component.dateFormatProvider.get());
    instance.preferences = createRoutePlannerNavigator();
    instance.analytics = (ResourcesProvider) component.resourcesProvider.get();
    // This is the only view model built here that takes the filters repository. Its
    // FusedLocationProviderClient and DirectionsManager come from component providers rather than
    // being created in this class.
    instance.viewModel = new TripPlannerViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (FiltersRepository) component.filtersRepositoryProvider.get(), (StationRepository) component.stationRepositoryProvider.get(), (AnalyticsManager) component.analyticsManagerProvider.get(), (DirectionsManager) component.directionsManagerProvider.get(), (FusedLocationProviderClient) component.locationClientProvider.get(), createRoutePlannerNavigator(), (CameraPositionStore) component.cameraPositionStoreProvider.get());
    // Reads the same provider as the view model's last argument. mapManager and the view model
    // share one CameraPositionStore only if that provider returns a cached object.
    instance.mapManager = (CameraPositionStore) component.cameraPositionStoreProvider.get();
    return instance;
  }

  /**
   * The largest case. Besides the common fields, it builds MapViewModel with 15 arguments, plus
   * HeaderState, BottomMenuModel and BannerActionHandler. userRepositoryProvider is read seven
   * times across these steps.
   */
  private StationsActivity injectStationsActivity(StationsActivity instance) {
    instance.androidInjector = buildStationsMap();
    instance.uiActions = (EventRelays) component.eventRelaysProvider.get();
    instance.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
    instance.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
    // As in the route planner case, createStationsNavigator is called three times here, for
    // preferences and inside MapViewModel. Each call yields a separate AppConfig over target.
    instance.uiMessages = new DialogPresenter(target, createStationsNavigator(), (SimpleDateFormat) component.dateFormatProvider.get());
    instance.preferences = createStationsNavigator();
    instance.analytics = (ResourcesProvider) component.resourcesProvider.get();
    // UserDataUseCase is built inline around one UserRepository get, and the same provider is read
    // again for the last argument. MapViewModel therefore receives the repository both wrapped and
    // directly, and it is the only constructor here that takes coupon and banner repositories.
    instance.viewModel = new MapViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (FusedLocationProviderClient) component.locationClientProvider.get(), createStationsNavigator(), (DirectionsManager) component.directionsManagerProvider.get(), (StationRepository) component.stationRepositoryProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get(), (SharedPrefsHolder) component.sharedPrefsHolderProvider.get(), (CameraPositionStore) component.cameraPositionStoreProvider.get(), (BannerRepository) component.bannerRepositoryProvider.get(), new UserDataUseCase((UserRepository) component.userRepositoryProvider.get()), (CouponRepository) component.couponRepositoryProvider.get(), (UserRepository) component.userRepositoryProvider.get());
    instance.profileState = (UserRepository) component.userRepositoryProvider.get();
    // Comes from the cameraPositionStoreProvider already passed to MapViewModel, just as
    // mapManager does in the route planner case.
    instance.mapController = (CameraPositionStore) component.cameraPositionStoreProvider.get();
    instance.resources = (ResourcesProvider) component.resourcesProvider.get();
    // NetworkHandle is also built inline around its own UserRepository get. HeaderState goes into
    // viewModel2, next to the MapViewModel held in viewModel.
    instance.viewModel2 = new HeaderState((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (UserRepository) component.userRepositoryProvider.get(), new NetworkHandle((UserRepository) component.userRepositoryProvider.get()));
    // BottomMenuModel is the only object built in this method that receives the AnalyticsManager.
    // It is stored in navigation.
    instance.navigation = new BottomMenuModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (UserRepository) component.userRepositoryProvider.get(), (AnalyticsManager) component.analyticsManagerProvider.get());
    // BannerActionHandler takes only the user repository and resources provider, none of the other
    // shared view model arguments.
    instance.cardAnimator = new BannerActionHandler((UserRepository) component.userRepositoryProvider.get(), (ResourcesProvider) component.resourcesProvider.get());
    return instance;
  }

  /**
   * Builds the class-keyed injector map for the electronic invoice tour. It has 82 entries,
   * matching the 82 passed to DaggerCollections.newLinkedHashMapWithExpectedSize. The 81 shared entries are identical across all four
   * builders. Only the last key differs: here it is Request, mapped to lazyMap.
   */
  public DispatchingAndroidInjector buildElectronicInvoiceTourForNifMap() {
    // The size hint of 82 equals the number of put calls that follow in each builder, so adding or
    // removing an entry means updating this number in all four builders. DaggerCollections returns
    // a LinkedHashMap, which keeps entries in insertion order.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(82);
    // Each key is a Class object and each value is the component's provider for that class.
    // DispatchingAndroidInjector looks up the exact runtime class of the object being injected, so
    // a subclass of a listed class needs its own entry.
    map.put(SplashActivity.class, component.splashActivityProvider);
    map.put(WhatsNewTourActivity.class, component.whatsNewTourActivityProvider);
    map.put(AppTourActivity.class, component.appTourActivityProvider);
    map.put(AuthenticationActivity.class, component.authenticationActivityProvider);
    map.put(ConsentsActivity.class, component.consentsActivityProvider);
    map.put(EmailLoginActivity.class, component.emailLoginActivityProvider);
    map.put(EmailCreateActivity.class, component.emailCreateActivityProvider);
    map.put(EmailConfirmationActivity.class, component.emailConfirmationActivityProvider);
    map.put(EmailPwdResetActivity.class, component.emailPwdResetActivityProvider);
    map.put(SocialAuthWebviewActivity.class, component.socialAuthWebviewActivityProvider);
    // StationsActivity is also one of this class's four targets. Here it is mapped only to the
    // component's stationsActivityProvider, not to lazyMap, as are RoutePlannerActivity and the
    // two tour activities further down.
    map.put(StationsActivity.class, component.stationsActivityProvider);
    map.put(StationDetailActivity.class, component.stationDetailActivityProvider);
    map.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    map.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    map.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    map.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    map.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    map.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    map.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    map.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    map.put(PrioFrotaPaymentPinStep1Activity.class, component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class, component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class, component.talleViaFrotaDriverDataActivityProvider);
    map.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    map.put(ProfileActivity.class, component.profileActivityProvider);
    map.put(ProfileEditActivity.class, component.profileEditActivityProvider);
    map.put(ProfileDeleteActivity.class, component.profileDeleteActivityProvider);
    map.put(ProfileChangePwdActivity.class, component.profileChangePwdActivityProvider);
    map.put(NifListActivity.class, component.nifListActivityProvider);
    map.put(NifDetailActivity.class, component.nifDetailActivityProvider);
    map.put(PaymentMethodsActivity.class, component.paymentMethodsActivityProvider);
    map.put(PaymentWebActivity.class, component.paymentWebActivityProvider);
    map.put(Payment3DSecureWebActivity.class, component.payment3DSecureWebActivityProvider);
    map.put(PaymentMethodPhoneActivity.class, component.paymentMethodPhoneActivityProvider);
    map.put(PaymentMethodFrotaEditActivity.class, component.paymentMethodFrotaEditActivityProvider);
    map.put(ConsumptionsActivity.class, component.consumptionsActivityProvider);
    map.put(MonthConsumptionsActivity.class, component.monthConsumptionsActivityProvider);
    map.put(ConsumptionDetailsActivity.class, component.consumptionDetailsActivityProvider);
    map.put(SettingsActivity.class, component.settingsActivityProvider);
    map.put(PrioWebActivity.class, component.prioWebActivityProvider);
    map.put(SupportActivity.class, component.supportActivityProvider);
    map.put(ContactsActivity.class, component.contactsActivityProvider);
    map.put(ConfigurationsActivity.class, component.configurationsActivityProvider);
    map.put(PromotionsActivity.class, component.promotionsActivityProvider);
    map.put(PromocodeAddActivity.class, component.promocodeAddActivityProvider);
    map.put(PromocodeShareActivity.class, component.promocodeShareActivityProvider);
    map.put(PromotionStationListActivity.class, component.promotionStationListActivityProvider);
    map.put(RoutePlannerActivity.class, component.routePlannerActivityProvider);
    map.put(FenroTorActivity.class, component.fenroTorActivityProvider);
    map.put(FenroTorTourActivity.class, component.fenroTorTourActivityProvider);
    map.put(FenroTorTourForNifActivity.class, component.fenroTorTourForNifActivityProvider);
    map.put(ElectronicInvoiceTourForNifActivity.class, component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class, component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class, component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class, component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class, component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class, component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class, component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class, component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class, component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class, component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class, component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    // Keys are not limited to activities: a messaging service class and PrioGlideModule sit in the
    // same class-keyed map.
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // The only entry whose value is not a component provider. In this builder and in
    // buildFenroTorTourForNifMap the key is TourPage, while the route planner and stations
    // builders use FilterListFragment and StationCardFragment.
    map.put(TourPage.class, (SwitchingProvider) lazyMap);
    // After 82 puts the map is not empty, so the unmodifiable view is chosen. The raw map is not
    // returned, so the dispatcher can see entries only through a view that rejects changes.
    Map classKeyedInjectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    // No string-keyed injectors are registered, so the dispatcher resolves injections only through
    // the class keys above.
    Map stringKeyedInjectors = Collections.emptyMap();
    // newInstance builds the dispatcher directly from the two maps. Its result is what the
    // matching inject method assigns to androidInjector.
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, stringKeyedInjectors);
  }

  /**
   * Holds the same 82 keys in the same order as the electronic invoice builder, including the
   * final TourPage key. The only possible difference is the lazyMap value; inject calls this
   * builder only for case 1, where lazyMap is SwitchingProvider id 2.
   */
  public DispatchingAndroidInjector buildFenroTorTourForNifMap() {
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(82);
    map.put(SplashActivity.class, component.splashActivityProvider);
    map.put(WhatsNewTourActivity.class, component.whatsNewTourActivityProvider);
    map.put(AppTourActivity.class, component.appTourActivityProvider);
    map.put(AuthenticationActivity.class, component.authenticationActivityProvider);
    map.put(ConsentsActivity.class, component.consentsActivityProvider);
    map.put(EmailLoginActivity.class, component.emailLoginActivityProvider);
    map.put(EmailCreateActivity.class, component.emailCreateActivityProvider);
    map.put(EmailConfirmationActivity.class, component.emailConfirmationActivityProvider);
    map.put(EmailPwdResetActivity.class, component.emailPwdResetActivityProvider);
    map.put(SocialAuthWebviewActivity.class, component.socialAuthWebviewActivityProvider);
    map.put(StationsActivity.class, component.stationsActivityProvider);
    map.put(StationDetailActivity.class, component.stationDetailActivityProvider);
    map.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    map.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    map.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    map.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    map.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    map.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    map.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    map.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    map.put(PrioFrotaPaymentPinStep1Activity.class, component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class, component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class, component.talleViaFrotaDriverDataActivityProvider);
    map.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    map.put(ProfileActivity.class, component.profileActivityProvider);
    map.put(ProfileEditActivity.class, component.profileEditActivityProvider);
    map.put(ProfileDeleteActivity.class, component.profileDeleteActivityProvider);
    map.put(ProfileChangePwdActivity.class, component.profileChangePwdActivityProvider);
    map.put(NifListActivity.class, component.nifListActivityProvider);
    map.put(NifDetailActivity.class, component.nifDetailActivityProvider);
    map.put(PaymentMethodsActivity.class, component.paymentMethodsActivityProvider);
    map.put(PaymentWebActivity.class, component.paymentWebActivityProvider);
    map.put(Payment3DSecureWebActivity.class, component.payment3DSecureWebActivityProvider);
    map.put(PaymentMethodPhoneActivity.class, component.paymentMethodPhoneActivityProvider);
    map.put(PaymentMethodFrotaEditActivity.class, component.paymentMethodFrotaEditActivityProvider);
    map.put(ConsumptionsActivity.class, component.consumptionsActivityProvider);
    map.put(MonthConsumptionsActivity.class, component.monthConsumptionsActivityProvider);
    map.put(ConsumptionDetailsActivity.class, component.consumptionDetailsActivityProvider);
    map.put(SettingsActivity.class, component.settingsActivityProvider);
    map.put(PrioWebActivity.class, component.prioWebActivityProvider);
    map.put(SupportActivity.class, component.supportActivityProvider);
    map.put(ContactsActivity.class, component.contactsActivityProvider);
    map.put(ConfigurationsActivity.class, component.configurationsActivityProvider);
    map.put(PromotionsActivity.class, component.promotionsActivityProvider);
    map.put(PromocodeAddActivity.class, component.promocodeAddActivityProvider);
    map.put(PromocodeShareActivity.class, component.promocodeShareActivityProvider);
    map.put(PromotionStationListActivity.class, component.promotionStationListActivityProvider);
    map.put(RoutePlannerActivity.class, component.routePlannerActivityProvider);
    map.put(FenroTorActivity.class, component.fenroTorActivityProvider);
    map.put(FenroTorTourActivity.class, component.fenroTorTourActivityProvider);
    map.put(FenroTorTourForNifActivity.class, component.fenroTorTourForNifActivityProvider);
    map.put(ElectronicInvoiceTourForNifActivity.class, component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class, component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class, component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class, component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class, component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class, component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class, component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class, component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class, component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class, component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class, component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // Uses the same TourPage key as the electronic invoice builder. Its value is this injector's
    // own lazyMap, built with id 2 when reached through case 1.
    map.put(TourPage.class, (SwitchingProvider) lazyMap);
    Map classKeyedInjectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    Map stringKeyedInjectors = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, stringKeyedInjectors);
  }

  /**
   * Shares its first 81 entries with the other builders. Only its final key, FilterListFragment,
   * sets it apart from the two tour builders.
   */
  public DispatchingAndroidInjector buildRoutePlannerMap() {
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(82);
    map.put(SplashActivity.class, component.splashActivityProvider);
    map.put(WhatsNewTourActivity.class, component.whatsNewTourActivityProvider);
    map.put(AppTourActivity.class, component.appTourActivityProvider);
    map.put(AuthenticationActivity.class, component.authenticationActivityProvider);
    map.put(ConsentsActivity.class, component.consentsActivityProvider);
    map.put(EmailLoginActivity.class, component.emailLoginActivityProvider);
    map.put(EmailCreateActivity.class, component.emailCreateActivityProvider);
    map.put(EmailConfirmationActivity.class, component.emailConfirmationActivityProvider);
    map.put(EmailPwdResetActivity.class, component.emailPwdResetActivityProvider);
    map.put(SocialAuthWebviewActivity.class, component.socialAuthWebviewActivityProvider);
    map.put(StationsActivity.class, component.stationsActivityProvider);
    map.put(StationDetailActivity.class, component.stationDetailActivityProvider);
    map.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    map.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    map.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    map.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    map.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    map.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    map.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    map.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    map.put(PrioFrotaPaymentPinStep1Activity.class, component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class, component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class, component.talleViaFrotaDriverDataActivityProvider);
    map.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    map.put(ProfileActivity.class, component.profileActivityProvider);
    map.put(ProfileEditActivity.class, component.profileEditActivityProvider);
    map.put(ProfileDeleteActivity.class, component.profileDeleteActivityProvider);
    map.put(ProfileChangePwdActivity.class, component.profileChangePwdActivityProvider);
    map.put(NifListActivity.class, component.nifListActivityProvider);
    map.put(NifDetailActivity.class, component.nifDetailActivityProvider);
    map.put(PaymentMethodsActivity.class, component.paymentMethodsActivityProvider);
    map.put(PaymentWebActivity.class, component.paymentWebActivityProvider);
    map.put(Payment3DSecureWebActivity.class, component.payment3DSecureWebActivityProvider);
    map.put(PaymentMethodPhoneActivity.class, component.paymentMethodPhoneActivityProvider);
    map.put(PaymentMethodFrotaEditActivity.class, component.paymentMethodFrotaEditActivityProvider);
    map.put(ConsumptionsActivity.class, component.consumptionsActivityProvider);
    map.put(MonthConsumptionsActivity.class, component.monthConsumptionsActivityProvider);
    map.put(ConsumptionDetailsActivity.class, component.consumptionDetailsActivityProvider);
    map.put(SettingsActivity.class, component.settingsActivityProvider);
    map.put(PrioWebActivity.class, component.prioWebActivityProvider);
    map.put(SupportActivity.class, component.supportActivityProvider);
    map.put(ContactsActivity.class, component.contactsActivityProvider);
    map.put(ConfigurationsActivity.class, component.configurationsActivityProvider);
    map.put(PromotionsActivity.class, component.promotionsActivityProvider);
    map.put(PromocodeAddActivity.class, component.promocodeAddActivityProvider);
    map.put(PromocodeShareActivity.class, component.promocodeShareActivityProvider);
    map.put(PromotionStationListActivity.class, component.promotionStationListActivityProvider);
    map.put(RoutePlannerActivity.class, component.routePlannerActivityProvider);
    map.put(FenroTorActivity.class, component.fenroTorActivityProvider);
    map.put(FenroTorTourActivity.class, component.fenroTorTourActivityProvider);
    map.put(FenroTorTourForNifActivity.class, component.fenroTorTourForNifActivityProvider);
    map.put(ElectronicInvoiceTourForNifActivity.class, component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class, component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class, component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class, component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class, component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class, component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class, component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class, component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class, component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class, component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class, component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // FilterListFragment takes the place of the TourPage key used by the tour builders. The value
    // is this injector's lazyMap, SwitchingProvider id 3 when reached from case 2.
    map.put(FilterListFragment.class, (SwitchingProvider) lazyMap);
    // The same wrapping step as in the other builders: a non-empty map becomes an unmodifiable
    // view before it reaches the dispatcher.
    Map classKeyedInjectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    Map stringKeyedInjectors = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, stringKeyedInjectors);
  }

  /**
   * Shares its first 81 entries with the other builders. Its final key, StationCardFragment, is
   * used by this builder alone.
   */
  public DispatchingAndroidInjector buildStationsMap() {
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(82);
    map.put(SplashActivity.class, component.splashActivityProvider);
    map.put(WhatsNewTourActivity.class, component.whatsNewTourActivityProvider);
    map.put(AppTourActivity.class, component.appTourActivityProvider);
    map.put(AuthenticationActivity.class, component.authenticationActivityProvider);
    map.put(ConsentsActivity.class, component.consentsActivityProvider);
    map.put(EmailLoginActivity.class, component.emailLoginActivityProvider);
    map.put(EmailCreateActivity.class, component.emailCreateActivityProvider);
    map.put(EmailConfirmationActivity.class, component.emailConfirmationActivityProvider);
    map.put(EmailPwdResetActivity.class, component.emailPwdResetActivityProvider);
    map.put(SocialAuthWebviewActivity.class, component.socialAuthWebviewActivityProvider);
    map.put(StationsActivity.class, component.stationsActivityProvider);
    map.put(StationDetailActivity.class, component.stationDetailActivityProvider);
    map.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    map.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    map.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    map.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    map.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    map.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    map.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    map.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    map.put(PrioFrotaPaymentPinStep1Activity.class, component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class, component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class, component.talleViaFrotaDriverDataActivityProvider);
    map.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    map.put(ProfileActivity.class, component.profileActivityProvider);
    map.put(ProfileEditActivity.class, component.profileEditActivityProvider);
    map.put(ProfileDeleteActivity.class, component.profileDeleteActivityProvider);
    map.put(ProfileChangePwdActivity.class, component.profileChangePwdActivityProvider);
    map.put(NifListActivity.class, component.nifListActivityProvider);
    map.put(NifDetailActivity.class, component.nifDetailActivityProvider);
    map.put(PaymentMethodsActivity.class, component.paymentMethodsActivityProvider);
    map.put(PaymentWebActivity.class, component.paymentWebActivityProvider);
    map.put(Payment3DSecureWebActivity.class, component.payment3DSecureWebActivityProvider);
    map.put(PaymentMethodPhoneActivity.class, component.paymentMethodPhoneActivityProvider);
    map.put(PaymentMethodFrotaEditActivity.class, component.paymentMethodFrotaEditActivityProvider);
    map.put(ConsumptionsActivity.class, component.consumptionsActivityProvider);
    map.put(MonthConsumptionsActivity.class, component.monthConsumptionsActivityProvider);
    map.put(ConsumptionDetailsActivity.class, component.consumptionDetailsActivityProvider);
    map.put(SettingsActivity.class, component.settingsActivityProvider);
    map.put(PrioWebActivity.class, component.prioWebActivityProvider);
    map.put(SupportActivity.class, component.supportActivityProvider);
    map.put(ContactsActivity.class, component.contactsActivityProvider);
    map.put(ConfigurationsActivity.class, component.configurationsActivityProvider);
    map.put(PromotionsActivity.class, component.promotionsActivityProvider);
    map.put(PromocodeAddActivity.class, component.promocodeAddActivityProvider);
    map.put(PromocodeShareActivity.class, component.promocodeShareActivityProvider);
    map.put(PromotionStationListActivity.class, component.promotionStationListActivityProvider);
    map.put(RoutePlannerActivity.class, component.routePlannerActivityProvider);
    map.put(FenroTorActivity.class, component.fenroTorActivityProvider);
    map.put(FenroTorTourActivity.class, component.fenroTorTourActivityProvider);
    map.put(FenroTorTourForNifActivity.class, component.fenroTorTourForNifActivityProvider);
    map.put(ElectronicInvoiceTourForNifActivity.class, component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class, component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class, component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class, component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class, component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class, component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class, component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class, component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class, component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class, component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class, component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // StationCardFragment appears only in this builder. Its value is lazyMap, SwitchingProvider id
    // 4 when reached through the default branch of inject.
    map.put(StationCardFragment.class, (SwitchingProvider) lazyMap);
    Map classKeyedInjectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    Map stringKeyedInjectors = Collections.emptyMap();
    // Returns a fresh dispatcher on every call, the same as the other builders.
    // injectStationsActivity stores it in androidInjector.
    return DispatchingAndroidInjector_Factory.newInstance(classKeyedInjectors, stringKeyedInjectors);
  }

  /**
   * All four navigator helpers have the same body: a new AppConfig over target and the current
   * resourcesProvider value. Two calls therefore never return the same AppConfig. The FenroTor
   * tour method calls this helper twice.
   */
  public AppConfig createFenroTorTourForNifNavigator() {
    return new AppConfig(target, (ResourcesProvider) component.resourcesProvider.get());
  }

  /**
   * Called three times per route planner injection: for the DialogPresenter, for preferences and
   * for TripPlannerViewModel.
   */
  public AppConfig createRoutePlannerNavigator() {
    return new AppConfig(target, (ResourcesProvider) component.resourcesProvider.get());
  }

  /**
   * Called three times per stations injection: for the DialogPresenter, for preferences and for
   * MapViewModel.
   */
  public AppConfig createStationsNavigator() {
    return new AppConfig(target, (ResourcesProvider) component.resourcesProvider.get());
  }

  /**
   * Called twice per electronic invoice injection: once for the DialogPresenter and once for
   * preferences.
   */
  public AppConfig createElectronicInvoiceTourForNifNavigator() {
    return new AppConfig(target, (ResourcesProvider) component.resourcesProvider.get());
  }
}
