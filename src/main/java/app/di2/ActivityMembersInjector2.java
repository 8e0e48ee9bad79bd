/*
 * Fills the injected fields of one of eight activity types. Each constructor stores the component,
 * the activity, two fragment providers made with indices 0 and 1, and the switchIndex that
 * inject(Object) branches on. Every inject path first sets the same base fields, from
 * androidInjector to analytics, and then builds a screen-specific view model from component
 * providers. The androidInjector comes from a build*InjectorMap method that puts 81
 * component-level activity and service providers into a fresh LinkedHashMap and adds one or two
 * fragment classes served by this object's own providers. The create* helpers cast the stored
 * activity to its concrete type, so each works only on an injector built by the matching
 * constructor.
 */
package app.di2;

import dagger.android.DispatchingAndroidInjector;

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

import app.presentation.tour2.BaseToolbarActivity;
import app.auth.SocialLoginViewModel;
import app.tallevia.TalleViaAnalyticsViewModel;
import app.nif.PaymentMethodsViewModel;
import app.frota.IndicatorViewModel;
import app.presentation.home.FenroTorPersonalViewModel;
import app.map.stations.StationMapViewModel;
import app.map2.StationDetailPresenter;
import app.consumption.DetailState;
import app.presentation.frota.FrotaBaseActivity;
import fragments.AuthFragment;
import screens.ScreenB;
import prio.app.presentation.view.fragments.menus.payInStore.PayInStoreFragment;
import app.ui.pages.PumpPageFragment;
import app.ui.pages.FuelPageFragment;
import payment.ui.PaymentMethodEditFragment;
import payment.ui.AddPaymentMethodFragment;
import app.ui.stations.StationFuelFragment;
import app.ui.stations.StationServiceFragment;
import app.ui.stations.StationCardFragment;
import app.ui.stations.FilterListFragment;
import balance.AccountBalanceFragment;
import balance.EmptyAccountFragment;
import resources.ResourcesProvider;
import app.messages.DialogPresenter;
import config.AppConfig;
import com.jakewharton.rxrelay2.PublishRelay;
import filters.FilterSummaryState;
import banner.BannerSource;
import banner.BannerStore;

/** Injects the members of the one activity type chosen by the constructor that was used. */
public final class ActivityMembersInjector2 implements dagger.android.AndroidInjector {

  /**
   * Selects the branch of a(Object). Each constructor sets its own value: 0 Authentication, 1
   * TalleViaMain, 2 PaymentMethods, 3 FenroTorServiceFrotaStep1, 4 FenroTorServiceStep1, 5 Profile,
   * 6 StationDetail, 7 StationFilters. The value must match the switch cases in a(Object).
   */
  public final int switchIndex;
  /**
   * Refers back to this same object through the AndroidInjector interface. Every constructor
   * assigns it as its first statement, before the component, the activity and the providers.
   */
  public final dagger.android.AndroidInjector self;

  /**
   * Source of every shared binding in this class: the activity-level providers put into each
   * injector map, and the providers whose get() results fill the activity fields. Nothing here
   * checks it for null, so a null component surfaces as a NullPointerException at the first member
   * access inside inject or a build method.
   */
  public final AppComponent component;
  /**
   * Declared as the common base type so that one field serves all eight constructors. The create*
   * helpers and injectTalleViaMainMembers cast it back to the concrete class, which throws
   * ClassCastException on an injector built for another activity. inject writes to its argument,
   * not to this field, so the context given to DialogPresenter and AppConfig comes from the
   * constructor's activity even when a different object is being injected.
   */
  public final BaseToolbarActivity activity;
  /**
   * Index 0 instance of the per-screen provider class. Each build*InjectorMap method puts it under
   * the first fragment class that the method registers.
   */
  public final javax.inject.Provider firstProvider;
  /**
   * Index 1 companion of firstProvider, put under the second fragment class.
   * buildTalleViaMainInjectorMap puts only firstProvider in its map.
   */
  public final javax.inject.Provider secondProvider;

  /**
   * Sets up the injector for AuthenticationActivity. switchIndex 0 sends inject to
   * injectAuthenticationMembers, and the ProviderOfTask pair becomes the AuthFragment and ScreenB
   * entries of buildAuthenticationInjectorMap.
   */
  public ActivityMembersInjector2(AppComponent component, AuthenticationActivity activity) {
    // The provider objects created below receive this while the constructor is still running, and
    // switchIndex is assigned after them. If a provider constructor read switchIndex, it would see
    // the default 0 rather than the final value, so those classes must not depend on it during
    // construction.
    this.self = this;
    this.component = component;
    this.activity = activity;

    // The second constructor argument is the index that the ProviderOfTask instance is given. 0
    // goes with firstProvider and 1 with secondProvider, and the same pattern repeats in every
    // constructor with its own provider class.
    this.firstProvider = new ProviderOfTask(this, 0);
    this.secondProvider = new ProviderOfTask(this, 1);
    // With 0 here, inject(x) takes case 0 and casts x to AuthenticationActivity. Passing any other
    // activity type throws ClassCastException before a single field is written.
    this.switchIndex = 0;
  }

  /**
   * Sets up the injector for StationDetailActivity. Index 6 selects injectStationDetailMembers,
   * and the ManagerProvider pair backs StationFuelFragment and StationServiceFragment in
   * buildStationDetailInjectorMap.
   */
  public ActivityMembersInjector2(AppComponent component, StationDetailActivity activity) {
    this.self = this;
    this.component = component;
    this.activity = activity;

    // ManagerProvider index 0 is put under StationFuelFragment, and index 1, on the next line,
    // under StationServiceFragment.
    this.firstProvider = new ManagerProvider(this, 0);
    this.secondProvider = new ManagerProvider(this, 1);
    // Case 6 in inject is matched explicitly. If this value were changed to an unmatched number
    // such as 8, inject would drop into the default branch and cast its argument to
    // StationFiltersActivity instead.
    this.switchIndex = 6;
  }

  /**
   * Sets up the injector for StationFiltersActivity. InjectorProvider2 instances 0 and 1 back
   * StationCardFragment and FilterListFragment in buildStationFiltersInjectorMap.
   */
  public ActivityMembersInjector2(AppComponent component, StationFiltersActivity activity) {
    this.self = this;
    this.component = component;
    this.activity = activity;

    this.firstProvider = new InjectorProvider2(this, 0);
    this.secondProvider = new InjectorProvider2(this, 1);
    // No case in inject names 7; the value reaches the default branch, as does any number outside
    // 0 to 6. Keep it distinct from the other six values so that the other constructors each keep
    // their own branch.
    this.switchIndex = 7;
  }

  /**
   * Sets up injection for TalleViaMainActivity (case 1).
   */
  public ActivityMembersInjector2(AppComponent component, TalleViaMainActivity activity) {
    this.self = this;
    this.component = component;
    this.activity = activity;

    // ServiceFactory index 0 becomes the PayInStoreFragment entry of buildTalleViaMainInjectorMap.
    // The index 1 instance on the next line is stored in secondProvider, and that map does not
    // include it.
    this.firstProvider = new ServiceFactory(this, 0);
    this.secondProvider = new ServiceFactory(this, 1);
    // Case 1 in inject casts to TalleViaMainActivity and runs injectTalleViaMainMembers. That
    // method also casts the activity field, so both the argument and the stored activity must be
    // of this type.
    this.switchIndex = 1;
  }

  /**
   * Sets up the injector for ProfileActivity. Index 5 selects injectProfileMembers, and
   * RepositoryProvider 0 and 1 back AccountBalanceFragment and EmptyAccountFragment in
   * buildProfileInjectorMap.
   */
  public ActivityMembersInjector2(AppComponent component, ProfileActivity activity) {
    this.self = this;
    this.component = component;
    this.activity = activity;

    this.firstProvider = new RepositoryProvider(this, 0);
    this.secondProvider = new RepositoryProvider(this, 1);
    // Case 5 leads to the only inject path that also assigns loginManager, before the DetailState
    // view model is built.
    this.switchIndex = 5;
  }

  /**
   * Sets up the injector for PaymentMethodsActivity. Index 2 selects injectPaymentMethodsMembers,
   * and ModelFactoryProvider 0 and 1 back PaymentMethodEditFragment and AddPaymentMethodFragment.
   */
  public ActivityMembersInjector2(AppComponent component, PaymentMethodsActivity activity) {
    this.self = this;
    this.component = component;
    this.activity = activity;

    this.firstProvider = new ModelFactoryProvider(this, 0);
    this.secondProvider = new ModelFactoryProvider(this, 1);
    // Case 2 in inject. createPaymentMethodsFormatter and createPaymentMethodsResources cast the
    // activity field to PaymentMethodsActivity, so they work only when this constructor built the
    // injector.
    this.switchIndex = 2;
  }

  /**
   * Sets up injection for FenroTorServiceStep1Activity (case 4). It uses the same fragment classes
   * as the frota step 1 flow but a different provider class.
   */
  public ActivityMembersInjector2(AppComponent component, FenroTorServiceStep1Activity activity) {
    this.self = this;
    this.component = component;
    this.activity = activity;

    // ServiceProvider index 0 is registered under PumpPageFragment, and index 1 under
    // FuelPageFragment, by buildFenroTorServiceStep1InjectorMap.
    this.firstProvider = new ServiceProvider(this, 0);
    this.secondProvider = new ServiceProvider(this, 1);
    // 4 here and 3 in the frota constructor keep the two step 1 activities on separate inject
    // methods, which build FenroTorPersonalViewModel and IndicatorViewModel respectively.
    this.switchIndex = 4;
  }

  /**
   * Sets up injection for FenroTorServiceFrotaStep1Activity (case 3).
   */
  public ActivityMembersInjector2(AppComponent component, FenroTorServiceFrotaStep1Activity activity) {
    this.self = this;
    this.component = component;
    this.activity = activity;

    // DependencyProvider index 0 is put under PumpPageFragment, and index 1 under
    // FuelPageFragment, by buildFenroTorServiceFrotaStep1InjectorMap.
    this.firstProvider = new DependencyProvider(this, 0);
    this.secondProvider = new DependencyProvider(this, 1);
    // Case 3 in inject runs injectFenroTorServiceFrotaStep1Members, which calls
    // createFenroTorServiceFrotaStep1Resources three times, each relying on the activity field
    // being a FenroTorServiceFrotaStep1Activity.
    this.switchIndex = 3;
  }

  /**
   * Dispatches on the index fixed at construction. The cast in each branch is the only type check:
   * an argument of the wrong class throws ClassCastException before any field is set, while a null
   * argument passes the cast and then throws NullPointerException at the first field assignment.
   * Example: an injector built for ProfileActivity holds 5, so inject(profile) runs
   * injectProfileMembers(profile).
   */
  @Override public void inject(Object instance) {
    switch (switchIndex) {
      case 0:
        injectAuthenticationMembers((AuthenticationActivity) instance);
        break;
      case 1:
        injectTalleViaMainMembers((TalleViaMainActivity) instance);
        break;
      case 2:
        injectPaymentMethodsMembers((PaymentMethodsActivity) instance);
        break;
      case 3:
        injectFenroTorServiceFrotaStep1Members((FenroTorServiceFrotaStep1Activity) instance);
        break;
      case 4:
        injectFenroTorServiceStep1Members((FenroTorServiceStep1Activity) instance);
        break;
      case 5:
        injectProfileMembers((ProfileActivity) instance);
        break;
      case 6:
        injectStationDetailMembers((StationDetailActivity) instance);
        break;
      // default covers 7 and every other value outside 0 to 6, so any such value ends up casting
      // the argument to StationFiltersActivity.
      default:
        injectStationFiltersMembers((StationFiltersActivity) instance);
        break;
    }
  }

  /**
   * Fills AuthenticationActivity: the seven base fields, then a SocialLoginViewModel. The
   * formatter and preferences each come from their own create* call, so the AppConfig nested in
   * uiMessages and the one stored in preferences are two separate objects wrapping the same
   * activity.
   */
  private void injectAuthenticationMembers(AuthenticationActivity instance) {
    // Set first, from a map built fresh on every call. A second inject of the same activity
    // replaces the injector with a new DispatchingAndroidInjector holding the same component
    // provider objects.
    instance.androidInjector = buildAuthenticationInjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    // createAuthenticationFormatter casts the activity field and the date format result, so a
    // ClassCastException here means the injector was built by another constructor or the provider
    // yields something other than a SimpleDateFormat.
    instance.uiMessages = createAuthenticationFormatter();
    instance.preferences = createAuthenticationResources();
    // analytics takes the resourcesProvider value, the same provider that supplies the view
    // model's first argument and the AppConfig inside preferences.
    instance.analytics = component.resourcesProvider.get();
    // Arguments are positional: resources, scheduler, message presenter, listener dispatcher,
    // login manager, analytics manager. Each is a separate get() call rather than a reuse of the
    // values already stored in the fields above.
    instance.viewModel =
        new SocialLoginViewModel(component.resourcesProvider.get(), component.schedulerProvider.get(),
            component.messagePresenterProvider.get(), component.listenerDispatcherProvider.get(),
            component.loginManagerProvider.get(), component.analyticsManagerProvider.get());
  }

  /**
   * This method builds its formatter and AppConfig inline instead of through create* helpers. The
   * casts of activity still require the constructor for TalleViaMainActivity.
   */
  private void injectTalleViaMainMembers(TalleViaMainActivity instance) {
    // The base fields follow the same order as in the other inject methods, starting with a
    // freshly built DispatchingAndroidInjector that maps PayInStoreFragment to firstProvider.
    instance.androidInjector = buildTalleViaMainInjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    // Builds the DialogPresenter with its own nested AppConfig; the statement after it builds a
    // second AppConfig for preferences. Both wrap the casted activity field and a separate
    // resourcesProvider result.
    instance.uiMessages =
        new DialogPresenter((TalleViaMainActivity) activity,
            new AppConfig((TalleViaMainActivity) activity, component.resourcesProvider.get()),
            component.dateFormatProvider.get());
    // This AppConfig is a different object from the one inside uiMessages, so state set on one is
    // not seen through the other.
    instance.preferences = new AppConfig((TalleViaMainActivity) activity, component.resourcesProvider.get());
    instance.analytics = component.resourcesProvider.get();
    // Two BannerSource instances are made with different sources: one from bannerRepository with
    // the extra argument 1, one from storeProvider. Keep their order aligned with the view model
    // constructor.
    instance.viewModel = new TalleViaAnalyticsViewModel(component.resourcesProvider.get(),
        component.schedulerProvider.get(), component.messagePresenterProvider.get(),
        component.listenerDispatcherProvider.get(), component.analyticsManagerProvider.get(),
        new BannerSource(component.bannerRepositoryProvider.get(), 1),
        new BannerSource(component.userRepositoryProvider.get()),
        new BannerStore(component.bannerRepositoryProvider.get()));
    // These Kotlin checks run after every field has been assigned, each on a fresh get() result.
    // If either provider yields null, the call throws an exception that names userManager or
    // resourcesProvider, but by then the activity has already been filled in.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component.userRepositoryProvider.get(), "userManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component.resourcesProvider.get(), "resourcesProvider");
  }

  /**
   * Fills PaymentMethodsActivity: the base fields, a PaymentMethodsViewModel built from the
   * promotion config store, the payment method repository and the payment flags loader, and
   * finally sharedPrefs, which no other inject method here sets.
   */
  private void injectPaymentMethodsMembers(PaymentMethodsActivity instance) {
    instance.androidInjector = buildPaymentMethodsInjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    // createPaymentMethodsFormatter calls createPaymentMethodsResources internally, so together
    // with the next line two AppConfig objects are made per inject.
    instance.uiMessages = createPaymentMethodsFormatter();
    instance.preferences = createPaymentMethodsResources();
    instance.analytics = component.resourcesProvider.get();
    // The payment flags loader passed last comes from the same component provider that
    // injectStationDetailMembers stores in StationDetailActivity.presenter.
    instance.viewModel =
        new PaymentMethodsViewModel(component.resourcesProvider.get(), component.schedulerProvider.get(),
            component.messagePresenterProvider.get(), component.listenerDispatcherProvider.get(),
            component.promotionConfigStoreProvider.get(), component.paymentMethodRepositoryProvider.get(),
            component.paymentFlagsLoaderProvider.get());
    // Written last, after the view model; nothing in this method reads it back.
    instance.sharedPrefs = component.sharedPrefsProvider.get();
  }

  /**
   * Fills FenroTorServiceFrotaStep1Activity. Three AppConfig objects result from one inject: one
   * inside the formatter, one in preferences and one passed to IndicatorViewModel, all wrapping
   * the same activity field.
   */
  private void injectFenroTorServiceFrotaStep1Members(FenroTorServiceFrotaStep1Activity instance) {
    instance.androidInjector = buildFenroTorServiceFrotaStep1InjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    instance.uiMessages = createFenroTorServiceFrotaStep1Formatter();
    instance.preferences = createFenroTorServiceFrotaStep1Resources();
    instance.analytics = component.resourcesProvider.get();
    // IndicatorViewModel takes its arguments in an order unlike the other view models here: the
    // transaction repository second, the listener dispatcher before the message presenter, and the
    // scheduler sixth. When editing, match its own parameter list rather than copying the order
    // used in the neighbouring methods.
    instance.viewModel =
        new IndicatorViewModel(component.resourcesProvider.get(), component.fenroTorTransactionRepositoryProvider.get(),
            component.listenerDispatcherProvider.get(), component.messagePresenterProvider.get(),
            component.analyticsManagerProvider.get(), component.schedulerProvider.get(),
            createFenroTorServiceFrotaStep1Resources());
  }

  /**
   * Fills FenroTorServiceStep1Activity. Like the frota path it makes three AppConfig objects, and
   * its view model also takes the station repository, which the frota IndicatorViewModel does not
   * receive.
   */
  private void injectFenroTorServiceStep1Members(FenroTorServiceStep1Activity instance) {
    instance.androidInjector = buildFenroTorServiceStep1InjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    instance.uiMessages = createFenroTorServiceStep1Formatter();
    instance.preferences = createFenroTorServiceStep1Resources();
    instance.analytics = component.resourcesProvider.get();
    // Positional order is resources, scheduler, message presenter, listener dispatcher, a new
    // AppConfig, analytics manager, transaction repository, station repository. The AppConfig is
    // not the one stored in preferences two statements above.
    instance.viewModel =
        new FenroTorPersonalViewModel(component.resourcesProvider.get(), component.schedulerProvider.get(),
            component.messagePresenterProvider.get(), component.listenerDispatcherProvider.get(),
            createFenroTorServiceStep1Resources(), component.analyticsManagerProvider.get(),
            component.fenroTorTransactionRepositoryProvider.get(), component.stationRepositoryProvider.get());
  }

  /**
   * Fills ProfileActivity and adds loginManager before the view model. DetailState receives the
   * user repository and the holder returned by the static AppComponent.provideConsumptionsHolder.
   */
  private void injectProfileMembers(ProfileActivity instance) {
    instance.androidInjector = buildProfileInjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    instance.uiMessages = createProfileFormatter();
    instance.preferences = createProfileResources();
    instance.analytics = component.resourcesProvider.get();
    // Only the profile path sets loginManager on the activity itself. The authentication path
    // passes the login manager into its view model instead.
    instance.loginManager = component.loginManagerProvider.get();
    // provideConsumptionsHolder runs on every inject with this injector's component as its
    // argument. Its result goes straight into the view model and is not kept in a field.
    instance.viewModel = new DetailState(component.resourcesProvider.get(),
        component.schedulerProvider.get(), component.messagePresenterProvider.get(),
        component.listenerDispatcherProvider.get(), component.userRepositoryProvider.get(),
        AppComponent.provideConsumptionsHolder(component));
  }

  /**
   * Fills StationDetailActivity: the base fields, a StationDetailPresenter as viewModel, and the
   * payment flags loader as presenter. From start to end, three AppConfig objects are created for
   * the same activity.
   */
  private void injectStationDetailMembers(StationDetailActivity instance) {
    instance.androidInjector = buildStationDetailInjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    instance.uiMessages = createStationDetailFormatter();
    // preferences gets an AppConfig separate from the one nested in the formatter on the line
    // above.
    instance.preferences = createStationDetailResources();
    instance.analytics = component.resourcesProvider.get();
    // The result is not used.
    createStationDetailResources();
    // This view model takes the same date format as the DialogPresenter.
    instance.viewModel =
        new StationDetailPresenter(component.resourcesProvider.get(), component.schedulerProvider.get(),
            component.messagePresenterProvider.get(), component.listenerDispatcherProvider.get(),
            component.stationRepositoryProvider.get(), component.dateFormatProvider.get(),
            component.analyticsManagerProvider.get(), component.userRepositoryProvider.get());
    // presenter receives the payment flags loader, not the StationDetailPresenter built above,
    // which went to viewModel. The two fields hold objects from different providers.
    instance.presenter = component.paymentFlagsLoaderProvider.get();
  }

  /**
   * Fills StationFiltersActivity: the base fields, a StationMapViewModel, mapManager, and a
   * FilterSummaryState adapter configured field by field after construction.
   */
  private void injectStationFiltersMembers(StationFiltersActivity instance) {
    instance.androidInjector = buildStationFiltersInjectorMap();
    instance.uiActions = component.eventRelaysProvider.get();
    instance.uiObservables = component.messagePresenterProvider.get();
    instance.lifecycleObservables = component.listenerDispatcherProvider.get();
    instance.uiMessages = createStationFiltersFormatter();
    // Together with the formatter's nested copy and the one passed to the view model below, this
    // makes three AppConfig objects per inject.
    instance.preferences = createStationFiltersResources();
    instance.analytics = component.resourcesProvider.get();
    // Ten positional arguments: the four base dependencies, then the location client, a new
    // AppConfig, the station repository, the filters repository, the analytics manager and the
    // camera position store.
    instance.viewModel =
        new StationMapViewModel(component.resourcesProvider.get(), component.schedulerProvider.get(),
            component.messagePresenterProvider.get(), component.listenerDispatcherProvider.get(),
            component.locationClientProvider.get(), createStationFiltersResources(),
            component.stationRepositoryProvider.get(), component.filtersRepositoryProvider.get(),
            component.analyticsManagerProvider.get(), component.cameraPositionStoreProvider.get());
    // mapManager comes from the camera position store provider, the same provider as the view
    // model's last argument. Each side calls get() separately.
    instance.mapManager = component.cameraPositionStoreProvider.get();
    // FilterSummaryState receives only the four base dependencies. The rest of its state is
    // assigned field by field below, after its constructor has returned, so the constructor cannot
    // see those values.
    instance.filtersAdapter =
        new FilterSummaryState(component.resourcesProvider.get(), component.schedulerProvider.get(),
            component.messagePresenterProvider.get(), component.listenerDispatcherProvider.get());
    // Each adapter gets new PublishRelay objects, so events are not shared between activity
    // instances.
    instance.filtersAdapter.primaryEvents = PublishRelay.create();
    // The relay lines are independent of each other and of the flags below; reordering them does
    // not change the final state.
    instance.filtersAdapter.secondaryEvents = PublishRelay.create();
    // showFilters and showSummary are both true and animated is false for this activity. They
    // overwrite whatever the constructor left in those fields.
    instance.filtersAdapter.showFilters = true;
    instance.filtersAdapter.showSummary = true;
    instance.filtersAdapter.animated = false;
  }

  /* AUTHENTICATION */

  public DialogPresenter createAuthenticationFormatter() {
    // Builds a DialogPresenter from the activity field, a new AppConfig from
    // createAuthenticationResources and the date format. The casts throw ClassCastException if the
    // injector was not built for AuthenticationActivity or if the provider yields something other
    // than a SimpleDateFormat.
    return new DialogPresenter((AuthenticationActivity) activity, createAuthenticationResources(),
        (SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Returns a new AppConfig on each call. A caller that needs one shared instance must keep the
   * result instead of calling again.
   */
  public AppConfig createAuthenticationResources() {
    return new AppConfig((AuthenticationActivity) activity, (ResourcesProvider) component.resourcesProvider.get());
  }

  /**
   * Builds the injector stored in AuthenticationActivity.androidInjector: a class-keyed map with
   * 81 activity and service entries from the component, plus AuthFragment and ScreenB from this
   * injector, 83 in all, which matches the expected size given to the map.
   */
  public DispatchingAndroidInjector buildAuthenticationInjectorMap() {
    // 83 only sizes the LinkedHashMap; putting more keys still works and the map just grows. If a
    // key were put twice, the later provider would replace the earlier one and the count would
    // drop by one.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
    // Keys are the exact classes that the resulting injector can serve; each value is a component
    // provider field, so every map built in this class shares these same provider objects.
    map.put(SplashActivity.class, component.splashActivityProvider);
    map.put(WhatsNewTourActivity.class, component.whatsNewTourActivityProvider);
    map.put(AppTourActivity.class, component.appTourActivityProvider);
    // AuthenticationActivity is registered here with the component's provider; this entry does not
    // point back at this injector, even in the map that this injector builds for that activity.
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
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    // FrotaBaseActivity comes from the app.presentation.frota package, unlike the prio.app
    // activity keys around it. The lookup uses the exact class object, so the import must name the
    // class that is actually injected.
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    // The last two shared keys are the messaging service class and PrioGlideModule, so one
    // injector map covers these non-activity types as well.
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // The final two keys are fragments, resolved through this object's ProviderOfTask pair: index
    // 0 for AuthFragment and index 1 for ScreenB, instead of component fields.
    map.put(AuthFragment.class, firstProvider);
    map.put(ScreenB.class, secondProvider);
    // With 83 entries put above, isEmpty is false and the factory receives
    // Collections.unmodifiableMap(map), a read-only view. The second argument, an empty map, adds
    // no bindings keyed by class name.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }

  /* PAY IN STORE */

  public DispatchingAndroidInjector buildTalleViaMainInjectorMap() {
    // Same shared bindings as the authentication map. Only the TalleVia fragment key differs:
    // both tabs are PayInStoreFragment.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
    // The same 81 shared entries follow, in the same order as in buildAuthenticationInjectorMap.
    // With one fragment added, this map ends at 82 entries, although 83 is still passed as the
    // size hint.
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
    // TalleViaMainActivity maps to the component's provider, not to this injector, matching how
    // each other build method registers its own activity.
    map.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    map.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    map.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    map.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    map.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    map.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    map.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // TalleVia fragments resolve through this injector's providers, not through the component.
    map.put(PayInStoreFragment.class, firstProvider);
    // The map holds 82 entries, so the read-only view branch is taken, as in the other build
    // methods; the returned injector is new for each call.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }

  /**
   * Each call nests a fresh AppConfig from createPaymentMethodsResources and casts both the
   * activity field and the date format result.
   */
  public DialogPresenter createPaymentMethodsFormatter() {
    return new DialogPresenter((PaymentMethodsActivity) activity, createPaymentMethodsResources(),
        (SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Casts the activity field to PaymentMethodsActivity on every call. On an injector built by
   * another constructor, this throws ClassCastException.
   */
  public AppConfig createPaymentMethodsResources() {
    return new AppConfig((PaymentMethodsActivity) activity, (ResourcesProvider) component.resourcesProvider.get());
  }

  /* PAYMENT METHODS */

  public DispatchingAndroidInjector buildPaymentMethodsInjectorMap() {
    // Builds the shared 81 entries, then maps PaymentMethodEditFragment to firstProvider and
    // AddPaymentMethodFragment to secondProvider, both ModelFactoryProvider instances from the
    // constructor.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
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
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
    map.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    map.put(ProfileActivity.class, component.profileActivityProvider);
    map.put(ProfileEditActivity.class, component.profileEditActivityProvider);
    map.put(ProfileDeleteActivity.class, component.profileDeleteActivityProvider);
    map.put(ProfileChangePwdActivity.class, component.profileChangePwdActivityProvider);
    map.put(NifListActivity.class, component.nifListActivityProvider);
    map.put(NifDetailActivity.class, component.nifDetailActivityProvider);
    // PaymentMethodsActivity is keyed to component.paymentMethodsActivityProvider, a provider
    // object separate from this injector.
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // Fragment entries come last, so they are the final two entries when the map is iterated; the
    // component entries keep their insertion order ahead of them.
    map.put(PaymentMethodEditFragment.class, firstProvider);
    map.put(AddPaymentMethodFragment.class, secondProvider);
    // 83 entries means the read-only view is passed on. Each call builds a separate map and
    // injector.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }

  /**
   * Builds a new AppConfig on every call. It requires the FenroTorServiceFrotaStep1Activity
   * constructor.
   */
  public DialogPresenter createFenroTorServiceFrotaStep1Formatter() {
    // The date format result is cast to SimpleDateFormat, and a ClassCastException follows if the
    // provider yields another type.
    return new DialogPresenter((FenroTorServiceFrotaStep1Activity) activity,
        createFenroTorServiceFrotaStep1Resources(), (SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Called three times per inject of the frota step 1 activity: through the formatter, for
   * preferences, and as the IndicatorViewModel argument, so three AppConfig objects exist
   * afterwards.
   */
  public AppConfig createFenroTorServiceFrotaStep1Resources() {
    return new AppConfig((FenroTorServiceFrotaStep1Activity) activity,
        (ResourcesProvider) component.resourcesProvider.get());
  }

  /* FENROTOR SERVICE FROTA STEP 1 */

  public DispatchingAndroidInjector buildFenroTorServiceFrotaStep1InjectorMap() {
    // Same shared bindings, followed by the FenroTorService fragment pair served by the frota step 1
    // providers.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
    // The shared block is built line for line like the other build methods; an entry added to one
    // of them has to be added to each of the other build methods by hand to keep the maps alike.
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
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    // FenroTorServiceFrotaStep1Activity is keyed to the component's provider, while the fragments
    // below use this injector's DependencyProvider pair.
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // PumpPageFragment and FuelPageFragment take DependencyProvider indices 0 and 1.
    // buildFenroTorServiceStep1InjectorMap uses the same two keys with ServiceProvider, so which
    // provider answers depends only on which injector built the map.
    map.put(PumpPageFragment.class, firstProvider);
    map.put(FuelPageFragment.class, secondProvider);
    // 83 entries, non-empty, so the read-only view is passed; the result is new on every call.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }

  /**
   * Builds a new AppConfig on every call. It requires the FenroTorServiceStep1Activity constructor.
   */
  public DialogPresenter createFenroTorServiceStep1Formatter() {
    // Nests a fresh AppConfig and casts the date format, just as the frota variant does, but with
    // the personal step 1 activity as context.
    return new DialogPresenter((FenroTorServiceStep1Activity) activity,
        createFenroTorServiceStep1Resources(), (SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Called three times per inject of the personal step 1 activity, once each for the formatter,
   * preferences and FenroTorPersonalViewModel, giving three separate AppConfig objects.
   */
  public AppConfig createFenroTorServiceStep1Resources() {
    return new AppConfig((FenroTorServiceStep1Activity) activity,
        (ResourcesProvider) component.resourcesProvider.get());
  }

  /* FENROTOR SERVICE STEP 1 */

  public DispatchingAndroidInjector buildFenroTorServiceStep1InjectorMap() {
    // Same shared bindings, followed by the FenroTorService fragment pair served by the personal
    // step 1 providers.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
    // The shared entries here match those in buildFenroTorServiceFrotaStep1InjectorMap key for
    // key; only the provider objects behind the two fragment keys differ.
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
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    // FenroTorServiceStep1Activity is registered with the component's provider, not with this
    // injector or its ServiceProvider pair.
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // PumpPageFragment takes ServiceProvider index 0 and FuelPageFragment index 1, on the next
    // line.
    map.put(PumpPageFragment.class, firstProvider);
    map.put(FuelPageFragment.class, secondProvider);
    // The finished map has 83 entries; the read-only view and an empty second map go to the
    // factory.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }

  /**
   * Each call builds a fresh AppConfig via createProfileResources; the casts require a
   * ProfileActivity injector and a SimpleDateFormat from the provider.
   */
  public DialogPresenter createProfileFormatter() {
    return new DialogPresenter((ProfileActivity) activity, createProfileResources(),
        (SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Returns a new AppConfig per call, cast from the activity field, so it fails with
   * ClassCastException on an injector made by another constructor.
   */
  public AppConfig createProfileResources() {
    return new AppConfig((ProfileActivity) activity, (ResourcesProvider) component.resourcesProvider.get());
  }

  /**
   * Nested AppConfig from createStationDetailResources; this is one of the three AppConfig objects
   * made per station detail inject.
   */
  public DialogPresenter createStationDetailFormatter() {
    return new DialogPresenter((StationDetailActivity) activity, createStationDetailResources(),
        (SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Each call casts the activity field to StationDetailActivity and builds a new AppConfig;
   * injectStationDetailMembers reaches it three times, once through the formatter.
   */
  public AppConfig createStationDetailResources() {
    return new AppConfig((StationDetailActivity) activity,
        (ResourcesProvider) component.resourcesProvider.get());
  }

  /* PROFILE */

  public DispatchingAndroidInjector buildProfileInjectorMap() {
    // Shared 81 entries, then AccountBalanceFragment and EmptyAccountFragment backed by the
    // RepositoryProvider pair from the ProfileActivity constructor.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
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
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
    map.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    // ProfileActivity maps to the component's provider, not to this injector.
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // AccountBalanceFragment gets RepositoryProvider index 0, and EmptyAccountFragment index 1 on
    // the next line.
    map.put(AccountBalanceFragment.class, firstProvider);
    map.put(EmptyAccountFragment.class, secondProvider);
    // The read-only view of the 83-entry map is passed on; each inject of the profile activity
    // builds a new one.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }

  /* STATION DETAIL */

  public DispatchingAndroidInjector buildStationDetailInjectorMap() {
    // Shared 81 entries, then StationFuelFragment and StationServiceFragment backed by the
    // ManagerProvider pair from the StationDetailActivity constructor.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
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
    // StationDetailActivity is keyed to the component's provider even in the map this station
    // detail injector builds; the entry does not refer to this object.
    map.put(StationDetailActivity.class, component.stationDetailActivityProvider);
    map.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    map.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    map.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    map.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    map.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    map.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    map.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    map.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // StationFuelFragment takes ManagerProvider index 0, and StationServiceFragment index 1 on the
    // next line.
    map.put(StationFuelFragment.class, firstProvider);
    map.put(StationServiceFragment.class, secondProvider);
    // 83 entries, so the read-only view is used; the returned injector is stored in
    // StationDetailActivity.androidInjector.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }

  /* STATION FILTERS */

  public DialogPresenter createStationFiltersFormatter() {
    // Nests a fresh AppConfig from createStationFiltersResources and casts the date format; both
    // casts require the matching constructor and provider type.
    return new DialogPresenter((StationFiltersActivity) activity, createStationFiltersResources(),
        (SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Reached three times per inject of the station filters activity: through the formatter, for
   * preferences, and as a StationMapViewModel argument.
   */
  public AppConfig createStationFiltersResources() {
    return new AppConfig((StationFiltersActivity) activity,
        (ResourcesProvider) component.resourcesProvider.get());
  }

  /**
   * Shared 81 entries, then StationCardFragment and FilterListFragment backed by the
   * InjectorProvider2 pair from the StationFiltersActivity constructor.
   */
  public DispatchingAndroidInjector buildStationFiltersInjectorMap() {
    // The expected size of 83 equals the 81 shared entries plus the two fragment entries added at
    // the end of this method.
    Map map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(83);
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
    // StationFiltersActivity is registered with the component's provider; this map does not point
    // back at the injector that builds it.
    map.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    map.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    map.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    map.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    map.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    map.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    map.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    map.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    map.put(PrioFrotaPaymentPinStep1Activity.class,
        component.prioFrotaPaymentPinStep1ActivityProvider);
    map.put(PrioFrotaPaymentDriverDataStep2Activity.class,
        component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    map.put(TalleViaFrotaDriverDataActivity.class,
        component.talleViaFrotaDriverDataActivityProvider);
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
    map.put(ElectronicInvoiceTourForNifActivity.class,
        component.electronicInvoiceTourForNifActivityProvider);
    map.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    map.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep1Activity.class,
        component.fenroTorServiceFrotaStep1ActivityProvider);
    map.put(FenroTorServiceFrotaStep2Activity.class,
        component.fenroTorServiceFrotaStep2ActivityProvider);
    map.put(FenroTorServiceFrotaStep3Activity.class,
        component.fenroTorServiceFrotaStep3ActivityProvider);
    map.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    map.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    map.put(WarningForFenroTorUnavailableActivity.class,
        component.warningForFenroTorUnavailableActivityProvider);
    map.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    map.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    map.put(WarningForTransactionTimeoutActivity.class,
        component.warningForTransactionTimeoutActivityProvider);
    map.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    map.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    map.put(FenroTorServiceFrotaResumeActivity.class,
        component.fenroTorServiceFrotaResumeActivityProvider);
    map.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    map.put(FenroTorServiceFrotaSupplyActivity.class,
        component.fenroTorServiceFrotaSupplyActivityProvider);
    map.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    map.put(FenroTorServiceCouponPickerActivity.class,
        component.fenroTorServiceCouponPickerActivityProvider);
    map.put(FenroTorServiceFrotaReceiptActivity.class,
        component.fenroTorServiceFrotaReceiptActivityProvider);
    map.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    map.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    map.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    map.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    map.put(FenroTorServiceFrotaValuePickerActivity.class,
        component.fenroTorServiceFrotaValuePickerActivityProvider);
    map.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    map.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    map.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    map.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    map.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    // StationCardFragment takes InjectorProvider2 index 0, and FilterListFragment index 1 on the
    // next line.
    map.put(StationCardFragment.class, firstProvider);
    map.put(FilterListFragment.class, secondProvider);
    // With 83 entries the read-only view goes to the factory, together with an empty map. The
    // result becomes StationFiltersActivity.androidInjector and is rebuilt on every inject.
    return dagger.android.DispatchingAndroidInjector_Factory.newInstance(map.isEmpty() ? (Map) Collections.emptyMap() : Collections.unmodifiableMap(map),
        Collections.emptyMap());
  }
}
