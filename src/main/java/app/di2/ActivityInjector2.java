/*
 * Performs field injection for three hosts, an AppTourActivity, a FenroTorTourActivity or a
 * PromotionsActivity, from one class whose constructor overload fixes an integer variant and the
 * concrete type of four child providers. A caller builds the injector with the app component and
 * the host, then calls inject, which switches on the variant, casts the argument to that host type
 * and writes its fields from the component's providers and from objects built here. Each branch
 * first installs a DispatchingAndroidInjector whose class-keyed table holds 81 shared entries plus
 * four puts backed by this injector's own providers. The helper and delegate methods cast the
 * stored activity, so calling one that belongs to another variant throws ClassCastException.
 */
package app.di2;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.SessionPrefsHolder;
import app.payment2.UserRepository;
import app.presentation.frota.FrotaBaseActivity;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.promotions.AddCouponFragment;
import app.ui.promotions.PromotionStationsFragment;
import app.ui.promotions.PromotionsBannerFragment;
import androidx.appcompat.app.AppCompatActivity;
import config.AppConfig;
import session.NavigationHelper;
import app.scheduler.SchedulerProvider;
import app.messages.DialogPresenter;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import app.presentation.tour.MainTourPage;
import app.presentation.tour.FourthTourPage;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import promotion.view.PromotionFragment;
import resources.ResourcesProvider;
import network.NetworkHandle;
import analytics.AnalyticsManager;

import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Provider;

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
 * Holds no mutable state: every field is final and set once by a constructor. Each constructor
 * sets the variant, the class of the four providers and the concrete type of activity together, so
 * the three always agree; inject, the map builders and the helpers rely on that by casting without
 * checking.
 */
public final class ActivityInjector2 implements AndroidInjector {
    // 0 = AppTourActivity, 1 = FenroTorTourActivity, 2 = PromotionsActivity
    public final int variant;
    /**
     * Set to this by every constructor, so it always refers to this injector itself.
     */
    public final AndroidInjector selfInjector;
    /**
     * Source of the app-wide providers. Inject reads its provider fields and passes it to the
     * static provideConsumptionsHolder, and each of the three map builders copies the same 81 of
     * its provider fields into its table.
     */
    public final AppComponent component;
    /**
     * The host passed to the constructor, typed as AppCompatActivity. The helper and delegate
     * methods and the promotions branch of inject cast it back to the variant's concrete class and
     * bind new DialogPresenter and AppConfig objects to it, rather than to the object later passed
     * to inject.
     */
    public final AppCompatActivity activity;
    /**
     * First child provider, built with index 0. Its runtime class depends on the variant:
     * CreatorProviderForView for 0, InjectorProvider for 1, ControllerProvider for 2; it backs
     * AppTourFirstPage, the TourPage key or AddCouponFragment respectively.
     */
    public final Provider providerOne;
    /**
     * Second child provider, index 1; it backs AppTourSecondPage, the TourPage key or
     * PromotionStationsFragment, according to the variant.
     */
    public final Provider providerTwo;
    /**
     * Third child provider, index 2; it backs AppTourThirdPage, the TourPage key or
     * PromotionsBannerFragment, according to the variant.
     */
    public final Provider providerThree;
    /**
     * Last child provider, index 3. In the FenroTor table it is the value left under TourPage,
     * because its put comes last and replaces the three before it.
     */
    public final Provider providerFour;

    /**
     * Variant 0. The four providers are CreatorProviderForView with indices 0 to 3. They back
     * TourPage through TourPage in createAppTourInjectorMap, in that order.
     */
    public ActivityInjector2(AppComponent appComponent, AppTourActivity activityVal) {
        // The variant is fixed here and never changes, so every later inject call on this object
        // takes the case 0 branch and expects an AppTourActivity.
        this.variant = 0;
        this.selfInjector = this;
        this.component = appComponent;
        this.activity = activityVal;
        // Each provider receives this injector and an index. Indices 0, 1, 2 and 3 go to
        // providerOne through providerFour, and createAppTourInjectorMap pairs them with
        // AppTourFirstPage, AppTourSecondPage, AppTourThirdPage and AppTourFourthPage in that
        // order.
        this.providerOne = new CreatorProviderForView(this, 0);
        this.providerTwo = new CreatorProviderForView(this, 1);
        this.providerThree = new CreatorProviderForView(this, 2);
        this.providerFour = new CreatorProviderForView(this, 3);
    }

    /**
     * Variant 2, for a PromotionsActivity host. The four providers are ControllerProvider with
     * indices 0 to 3, and createPromotionsInjectorMap registers them under AddCouponFragment,
     * PromotionStationsFragment, PromotionsBannerFragment and PromotionFragment, in that order.
     * With variant 2, inject falls into its default branch.
     */
    public ActivityInjector2(AppComponent appComponent, PromotionsActivity activityVal) {
        this.variant = 2;
        this.selfInjector = this;
        this.component = appComponent;
        this.activity = activityVal;
        // ControllerProvider is the class the promotions table casts these fields to; building
        // another provider type here would make those casts throw when the table is built.
        this.providerOne = new ControllerProvider(this, 0);
        this.providerTwo = new ControllerProvider(this, 1);
        this.providerThree = new ControllerProvider(this, 2);
        this.providerFour = new ControllerProvider(this, 3);
    }

    /**
     * Variant 1. The four providers are InjectorProvider with indices 0 to 3. They back
     * TourPage through TourPage in createFenroTorTourInjectorMap, in that order.
     */
    public ActivityInjector2(AppComponent appComponent, FenroTorTourActivity activityVal) {
        // Variant 1 makes inject take case 1 and expect a FenroTorTourActivity.
        this.variant = 1;
        this.selfInjector = this;
        this.component = appComponent;
        this.activity = activityVal;
        // InjectorProvider is required here because createFenroTorTourInjectorMap casts all four
        // fields to it before putting them.
        this.providerOne = new InjectorProvider(this, 0);
        this.providerTwo = new InjectorProvider(this, 1);
        this.providerThree = new InjectorProvider(this, 2);
        this.providerFour = new InjectorProvider(this, 3);
    }

    /**
     * Fills the fields of the host passed in. The argument must be an instance of the class this
     * injector was built for: AppTourActivity, FenroTorTourActivity or PromotionsActivity. Any other
     * object fails its cast with a ClassCastException before any field is written. A null argument
     * passes the cast but fails on the first field assignment.
     */
    @Override
    public final void inject(Object o) {
        // Only 0, 1 and 2 are ever stored in variant, so the default branch handles exactly
        // variant 2, the PromotionsActivity host. The branch is chosen by the constructor, not by
        // the runtime class of the argument: passing a PromotionsActivity to a variant-0 injector
        // still takes case 0 and fails its cast.
        switch (variant) {
            case 0:
                {
                    // The cast checks the argument. The local's type shows the tour host is a
                    // BaseToolbarActivity subclass, and every field written below is reached
                    // through that base type.
                    BaseToolbarActivity tourActivity = (AppTourActivity) o;
                    // A fresh table and DispatchingAndroidInjector are built on every inject call,
                    // so injecting the same host twice replaces its androidInjector with a new
                    // object built from the same providers.
                    tourActivity.androidInjector = createAppTourInjectorMap();
                    AppComponent appComponent = this.component;
                    // Each field is filled by a separate get on the component's provider; whether
                    // two gets return the same object depends on how those providers are scoped in
                    // the component.
                    tourActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                    // lifecycleObservables takes a ListenerDispatcher and uiObservables a
                    // MessagePresenter; the same two providers are asked again below for the view
                    // model's own arguments.
                    tourActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                    tourActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                    // createAppTourHelper calls createAppTourDelegate itself, so the AppConfig
                    // inside this DialogPresenter and the one assigned to preferences on the next
                    // line are separate objects: one inject call builds two AppConfig instances.
                    tourActivity.uiMessages = createAppTourHelper();
                    // The cast inside the delegate holds because variant 0 is only ever set
                    // together with an AppTourActivity as the stored activity.
                    tourActivity.preferences = createAppTourDelegate();
                    // The field named analytics takes a ResourcesProvider, and the view model
                    // below asks the same provider again for its own argument.
                    tourActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                    ResourcesProvider resourcesHelper = (ResourcesProvider) appComponent.resourcesProvider.get();
                    // These five locals feed the view model constructor; they are fetched in a
                    // different order from the one in which the constructor takes them.
                    SchedulerProvider dataManager = (SchedulerProvider) appComponent.schedulerProvider.get();
                    ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                    MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                    SessionPrefsHolder sessionPrefsHolder = (SessionPrefsHolder) appComponent.sessionPrefsHolderProvider.get();
                    // Argument order is resources, scheduler, message presenter, listener
                    // dispatcher, session prefs; messagePresenter goes before listenerDispatcher
                    // although it was fetched after it. Reordering the local fetches changes
                    // nothing here, while reordering the arguments would hand the wrong objects to
                    // the constructor.
                    tourActivity.viewModel = new MainTourPage(resourcesHelper, dataManager, messagePresenter, listenerDispatcher, sessionPrefsHolder);
                    return;
                }
            case 1:
                {
                    // Same field writes as case 0, but the cast, the table, the helper, the
                    // delegate and the view model all come from the FenroTor tour side.
                    BaseToolbarActivity tourActivity = (FenroTorTourActivity) o;
                    // The map comes from the FenroTor tour builder, which casts the provider fields
                    // to InjectorProvider. That cast holds only for variant 1.
                    tourActivity.androidInjector = createFenroTorTourInjectorMap();
                    AppComponent appComponent = this.component;
                    tourActivity.uiActions = (EventRelays) appComponent.eventRelaysProvider.get();
                    tourActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                    tourActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                    // As in case 0, the helper builds its own AppConfig through
                    // createFenroTorTourDelegate, so uiMessages and preferences end up holding
                    // different AppConfig objects.
                    tourActivity.uiMessages = createFenroTorTourHelper();
                    tourActivity.preferences = createFenroTorTourDelegate();
                    tourActivity.analytics = (ResourcesProvider) appComponent.resourcesProvider.get();
                    ResourcesProvider resourcesHelper = (ResourcesProvider) appComponent.resourcesProvider.get();
                    SchedulerProvider dataManager = (SchedulerProvider) appComponent.schedulerProvider.get();
                    ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                    MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                    SessionPrefsHolder sessionPrefsHolder = (SessionPrefsHolder) appComponent.sessionPrefsHolderProvider.get();
                    // FourthTourPage takes the same five arguments in the same order as
                    // MainTourPage does in case 0.
                    tourActivity.viewModel = new FourthTourPage(resourcesHelper, dataManager, messagePresenter, listenerDispatcher, sessionPrefsHolder);
                    return;
                }
            default:
                {
                    // Reached only by variant 2. The cast fails with ClassCastException for
                    // anything but a PromotionsActivity, before any field is written.
                    PromotionsActivity promotionsActivity = (PromotionsActivity) o;
                    // Unlike the tour branches, no uiActions, preferences or analytics field is
                    // written here; this host receives a view model factory, a navigation helper
                    // and two view models instead.
                    promotionsActivity.androidInjector = createPromotionsInjectorMap();
                    AppComponent appComponent = this.component;
                    EventRelays eventRelays = (EventRelays) appComponent.eventRelaysProvider.get();
                    promotionsActivity.lifecycleObservables = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                    promotionsActivity.uiObservables = (MessagePresenter) appComponent.messagePresenterProvider.get();
                    ResourcesProvider configResources = (ResourcesProvider) appComponent.resourcesProvider.get();
                    // The presenter and its AppConfig are bound to the activity given to the
                    // constructor, not to o. The cast holds because only the PromotionsActivity
                    // constructor sets variant 2.
                    PromotionsActivity hostActivity = (PromotionsActivity) activity;
                    // Built inline, not through a delegate method, with the same two-argument
                    // AppConfig constructor the tour delegates use.
                    AppConfig appConfig = new AppConfig(hostActivity, configResources);
                    // The date format is fetched after the AppConfig is built, the same order the
                    // helper methods follow.
                    SimpleDateFormat format = (SimpleDateFormat) appComponent.dateFormatProvider.get();
                    // DialogPresenter takes the activity, the config and the date format, in the
                    // same order as in createAppTourHelper.
                    promotionsActivity.uiMessages = new DialogPresenter(hostActivity, appConfig, format);
                    ResourcesProvider patternResources = (ResourcesProvider) appComponent.resourcesProvider.get();
                    // compiled and discarded; has no effect on the injection
                    Pattern.compile("((?:[A-Z]{2}-\\d{2}-\\d{2})|(?:\\d{2}-[A-Z]{2}-\\d{2})|(?:\\d{2}-\\d{2}-[A-Z]{2}))|(?:\\d{2}-[A-Z]{2}-[A-Z]{2})|(?:[A-Z]{2}-\\d{2}-[A-Z]{2})|(?:[A-Z]{2}-[A-Z]{2}-\\d{2})");
                    new DisplayMetrics();
                    ResourcesProvider metricsResources = (ResourcesProvider) appComponent.resourcesProvider.get();
                    // The factory is taken from the component as it comes; this branch builds no
                    // ViewModelProvider itself.
                    promotionsActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
                    // The NavigationHelper comes from the component's appManagerProvider field.
                    promotionsActivity.navigationHelper = (NavigationHelper) appComponent.appManagerProvider.get();
                    // A fresh set of gets starts here for HeaderState; none of the objects fetched
                    // earlier in this branch is passed to it.
                    ResourcesProvider resourcesHelper = (ResourcesProvider) appComponent.resourcesProvider.get();
                    SchedulerProvider dataManager = (SchedulerProvider) appComponent.schedulerProvider.get();
                    ListenerDispatcher listenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                    MessagePresenter messagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                    // userRepositoryProvider is not read in the tour branches; both promotions
                    // view models take a UserRepository.
                    UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                    // Obtained through a static method on AppComponent that takes the component,
                    // rather than through a provider field's get.
                    NetworkHandle promotionsUseCase = AppComponent.provideConsumptionsHolder(appComponent);
                    // HeaderState takes resources, scheduler, message presenter, listener
                    // dispatcher, user repository and the NetworkHandle, in that order; the first
                    // four follow the same order as the tour view models.
                    promotionsActivity.profileToolbarViewModel = new HeaderState(resourcesHelper, dataManager, messagePresenter, listenerDispatcher, userRepository, promotionsUseCase);
                    // The bottom menu gets its own round of gets instead of reusing the header's
                    // locals; whether the two view models share objects depends on the providers'
                    // scoping in the component.
                    ResourcesProvider codeResources = (ResourcesProvider) appComponent.resourcesProvider.get();
                    SchedulerProvider codeDataManager = (SchedulerProvider) appComponent.schedulerProvider.get();
                    ListenerDispatcher codeListenerDispatcher = (ListenerDispatcher) appComponent.listenerDispatcherProvider.get();
                    MessagePresenter codeMessagePresenter = (MessagePresenter) appComponent.messagePresenterProvider.get();
                    UserRepository codeUserRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                    // The sixth argument differs from HeaderState's: an AnalyticsManager from
                    // analyticsManagerProvider instead of the NetworkHandle.
                    AnalyticsManager appManager = (AnalyticsManager) appComponent.analyticsManagerProvider.get();
                    // BottomMenuModel takes resources, scheduler, message presenter, listener
                    // dispatcher, user repository and analytics manager, in that order.
                    promotionsActivity.bottomNavigationViewModel = new BottomMenuModel(codeResources, codeDataManager, codeMessagePresenter, codeListenerDispatcher, codeUserRepository, appManager);
                    return;
                }
        }
    }

    /**
     * Builds the class-to-provider table for the app tour host. It holds 81 app-wide entries plus
     * the 4 tour pages, 85 in all. That total matches the capacity passed to newLinkedHashMapWithExpectedSize, so
     * the map should not need to grow.
     */
    public DispatchingAndroidInjector createAppTourInjectorMap() {
        // DaggerCollections sizes the LinkedHashMap for 85 entries. A LinkedHashMap keeps
        // insertion order, so iterating the table follows the put order below.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(85);
        Class<SplashActivity> splashClass = SplashActivity.class;
        AppComponent appComponent = this.component;
        // Keys are Class objects and values are the providers the dispatching injector uses for
        // that class. The shared puts read provider fields of the component and match in all three
        // builders, so a new shared key must be added to each builder, and each capacity raised to
        // keep pace.
        map.put(splashClass, appComponent.splashActivityProvider);
        map.put(WhatsNewTourActivity.class, appComponent.whatsNewTourActivityProvider);
        // Both tour hosts and the promotions host are keys in the shared part too, each bound to a
        // provider field of the component rather than to this injector.
        map.put(AppTourActivity.class, appComponent.appTourActivityProvider);
        map.put(AuthenticationActivity.class, appComponent.authenticationActivityProvider);
        map.put(ConsentsActivity.class, appComponent.consentsActivityProvider);
        map.put(EmailLoginActivity.class, appComponent.emailLoginActivityProvider);
        map.put(EmailCreateActivity.class, appComponent.emailCreateActivityProvider);
        map.put(EmailConfirmationActivity.class, appComponent.emailConfirmationActivityProvider);
        map.put(EmailPwdResetActivity.class, appComponent.emailPwdResetActivityProvider);
        map.put(SocialAuthWebviewActivity.class, appComponent.socialAuthWebviewActivityProvider);
        map.put(StationsActivity.class, appComponent.stationsActivityProvider);
        map.put(StationDetailActivity.class, appComponent.stationDetailActivityProvider);
        map.put(StationFiltersActivity.class, appComponent.stationFiltersActivityProvider);
        map.put(TalleViaMainActivity.class, appComponent.talleViaMainActivityProvider);
        map.put(TalleViaQRCodePaymentActivity.class, appComponent.talleViaQRCodePaymentActivityProvider);
        map.put(TalleViaQRCodeReceiptActivity.class, appComponent.talleViaQRCodeReceiptActivityProvider);
        map.put(TalleViaBasketResumeActivity.class, appComponent.talleViaBasketResumeActivityProvider);
        map.put(TalleViaReceiptSuccessActivity.class, appComponent.talleViaReceiptSuccessActivityProvider);
        map.put(TalleViaReceiptActivity.class, appComponent.talleViaReceiptActivityProvider);
        map.put(TalleViaWarningActivity.class, appComponent.talleViaWarningActivityProvider);
        map.put(PrioFrotaPaymentPinStep1Activity.class, appComponent.prioFrotaPaymentPinStep1ActivityProvider);
        map.put(PrioFrotaPaymentDriverDataStep2Activity.class, appComponent.prioFrotaPaymentDriverDataStep2ActivityProvider);
        map.put(TalleViaFrotaDriverDataActivity.class, appComponent.talleViaFrotaDriverDataActivityProvider);
        map.put(TalleViaFrotaPinActivity.class, appComponent.talleViaFrotaPinActivityProvider);
        map.put(ProfileActivity.class, appComponent.profileActivityProvider);
        map.put(ProfileEditActivity.class, appComponent.profileEditActivityProvider);
        map.put(ProfileDeleteActivity.class, appComponent.profileDeleteActivityProvider);
        map.put(ProfileChangePwdActivity.class, appComponent.profileChangePwdActivityProvider);
        map.put(NifListActivity.class, appComponent.nifListActivityProvider);
        map.put(NifDetailActivity.class, appComponent.nifDetailActivityProvider);
        map.put(PaymentMethodsActivity.class, appComponent.paymentMethodsActivityProvider);
        map.put(PaymentWebActivity.class, appComponent.paymentWebActivityProvider);
        map.put(Payment3DSecureWebActivity.class, appComponent.payment3DSecureWebActivityProvider);
        map.put(PaymentMethodPhoneActivity.class, appComponent.paymentMethodPhoneActivityProvider);
        map.put(PaymentMethodFrotaEditActivity.class, appComponent.paymentMethodFrotaEditActivityProvider);
        map.put(ConsumptionsActivity.class, appComponent.consumptionsActivityProvider);
        map.put(MonthConsumptionsActivity.class, appComponent.monthConsumptionsActivityProvider);
        map.put(ConsumptionDetailsActivity.class, appComponent.consumptionDetailsActivityProvider);
        map.put(SettingsActivity.class, appComponent.settingsActivityProvider);
        map.put(PrioWebActivity.class, appComponent.prioWebActivityProvider);
        map.put(SupportActivity.class, appComponent.supportActivityProvider);
        map.put(ContactsActivity.class, appComponent.contactsActivityProvider);
        map.put(ConfigurationsActivity.class, appComponent.configurationsActivityProvider);
        // PromotionsActivity is a key in all three tables, bound to the component's
        // promotionsActivityProvider.
        map.put(PromotionsActivity.class, appComponent.promotionsActivityProvider);
        map.put(PromocodeAddActivity.class, appComponent.promocodeAddActivityProvider);
        map.put(PromocodeShareActivity.class, appComponent.promocodeShareActivityProvider);
        map.put(PromotionStationListActivity.class, appComponent.promotionStationListActivityProvider);
        map.put(RoutePlannerActivity.class, appComponent.routePlannerActivityProvider);
        map.put(FenroTorActivity.class, appComponent.fenroTorActivityProvider);
        map.put(FenroTorTourActivity.class, appComponent.fenroTorTourActivityProvider);
        map.put(FenroTorTourForNifActivity.class, appComponent.fenroTorTourForNifActivityProvider);
        map.put(ElectronicInvoiceTourForNifActivity.class, appComponent.electronicInvoiceTourForNifActivityProvider);
        map.put(FenroTorServiceStep1Activity.class, appComponent.fenroTorServiceStep1ActivityProvider);
        map.put(FenroTorServiceStep2Activity.class, appComponent.fenroTorServiceStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep1Activity.class, appComponent.fenroTorServiceFrotaStep1ActivityProvider);
        map.put(FenroTorServiceFrotaStep2Activity.class, appComponent.fenroTorServiceFrotaStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep3Activity.class, appComponent.fenroTorServiceFrotaStep3ActivityProvider);
        map.put(FenroTorServiceFrotaPinActivity.class, appComponent.fenroTorServiceFrotaPinActivityProvider);
        map.put(NifListForFenroTorActivity.class, appComponent.nifListForFenroTorActivityProvider);
        map.put(WarningForFenroTorUnavailableActivity.class, appComponent.warningForFenroTorUnavailableActivityProvider);
        map.put(WarningForPaymentMethodActivity.class, appComponent.warningForPaymentMethodActivityProvider);
        map.put(WarningForPumpRejectedActivity.class, appComponent.warningForPumpRejectedActivityProvider);
        map.put(WarningForTransactionTimeoutActivity.class, appComponent.warningForTransactionTimeoutActivityProvider);
        map.put(WarningForPumpInUseActivity.class, appComponent.warningForPumpInUseActivityProvider);
        map.put(FenroTorServiceResumeActivity.class, appComponent.fenroTorServiceResumeActivityProvider);
        map.put(FenroTorServiceFrotaResumeActivity.class, appComponent.fenroTorServiceFrotaResumeActivityProvider);
        map.put(FenroTorServiceSupplyActivity.class, appComponent.fenroTorServiceSupplyActivityProvider);
        map.put(FenroTorServiceFrotaSupplyActivity.class, appComponent.fenroTorServiceFrotaSupplyActivityProvider);
        map.put(FenroTorServiceReceiptActivity.class, appComponent.fenroTorServiceReceiptActivityProvider);
        map.put(FenroTorServiceCouponPickerActivity.class, appComponent.fenroTorServiceCouponPickerActivityProvider);
        map.put(FenroTorServiceFrotaReceiptActivity.class, appComponent.fenroTorServiceFrotaReceiptActivityProvider);
        map.put(FrotaCardIntroActivity.class, appComponent.frotaCardIntroActivityProvider);
        map.put(FrotaCardRegisterActivity.class, appComponent.frotaCardRegisterActivityProvider);
        map.put(FrotaCardApprovingActivity.class, appComponent.frotaCardApprovingActivityProvider);
        map.put(FrotaBaseActivity.class, appComponent.frotaBaseActivityProvider);
        map.put(FenroTorServiceFrotaValuePickerActivity.class, appComponent.fenroTorServiceFrotaValuePickerActivityProvider);
        map.put(FenroTorServiceValuePickerActivity.class, appComponent.fenroTorServiceValuePickerActivityProvider);
        map.put(ActiveCampaignActivity.class, appComponent.activeCampaignActivityProvider);
        map.put(CouponDetailActivity.class, appComponent.couponDetailActivityProvider);
        // Keys are not limited to activities: a messaging service class and a Glide module class
        // are registered the same way.
        map.put(PushNotificationMessagingService.class, appComponent.pushNotificationMessagingServiceProvider);
        map.put(PrioGlideModule.class, appComponent.prioGlideModuleProvider);
        // The page classes are named through the pages package rather than imported. Each cast to
        // CreatorProviderForView holds only for variant 0; on another variant it throws
        // ClassCastException here, after the 81 shared puts but before any table is returned.
        map.put(pages.AppTourFirstPage.class, (CreatorProviderForView) this.providerOne);
        map.put(pages.AppTourSecondPage.class, (CreatorProviderForView) this.providerTwo);
        map.put(pages.AppTourThirdPage.class, (CreatorProviderForView) this.providerThree);
        map.put(pages.AppTourFourthPage.class, (CreatorProviderForView) this.providerFour);
        // With 85 puts the map is never empty here, so the result is always an unmodifiable view
        // over map, and callers cannot add keys to the returned table.
        Map injectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No string-keyed injectors are supplied; every lookup goes through the class-keyed table.
        Map keyedInjectors = Collections.emptyMap();
        // newInstance wraps both maps in a new DispatchingAndroidInjector, which inject stores in
        // the host's androidInjector field.
        return DispatchingAndroidInjector_Factory.newInstance(injectors, keyedInjectors);
    }

    /**
     * Builds the table for the promotions host: the same 81 shared entries, then the four
     * ControllerProvider fields under fragment classes, 85 distinct keys in all, matching the
     * requested capacity. The casts hold only for variant 2, which inject's default branch
     * guarantees.
     */
    public DispatchingAndroidInjector createPromotionsInjectorMap() {
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(85);
        Class<SplashActivity> splashClass = SplashActivity.class;
        AppComponent appComponent = this.component;
        map.put(splashClass, appComponent.splashActivityProvider);
        map.put(WhatsNewTourActivity.class, appComponent.whatsNewTourActivityProvider);
        map.put(AppTourActivity.class, appComponent.appTourActivityProvider);
        map.put(AuthenticationActivity.class, appComponent.authenticationActivityProvider);
        map.put(ConsentsActivity.class, appComponent.consentsActivityProvider);
        map.put(EmailLoginActivity.class, appComponent.emailLoginActivityProvider);
        map.put(EmailCreateActivity.class, appComponent.emailCreateActivityProvider);
        map.put(EmailConfirmationActivity.class, appComponent.emailConfirmationActivityProvider);
        map.put(EmailPwdResetActivity.class, appComponent.emailPwdResetActivityProvider);
        map.put(SocialAuthWebviewActivity.class, appComponent.socialAuthWebviewActivityProvider);
        map.put(StationsActivity.class, appComponent.stationsActivityProvider);
        map.put(StationDetailActivity.class, appComponent.stationDetailActivityProvider);
        map.put(StationFiltersActivity.class, appComponent.stationFiltersActivityProvider);
        map.put(TalleViaMainActivity.class, appComponent.talleViaMainActivityProvider);
        map.put(TalleViaQRCodePaymentActivity.class, appComponent.talleViaQRCodePaymentActivityProvider);
        map.put(TalleViaQRCodeReceiptActivity.class, appComponent.talleViaQRCodeReceiptActivityProvider);
        map.put(TalleViaBasketResumeActivity.class, appComponent.talleViaBasketResumeActivityProvider);
        map.put(TalleViaReceiptSuccessActivity.class, appComponent.talleViaReceiptSuccessActivityProvider);
        map.put(TalleViaReceiptActivity.class, appComponent.talleViaReceiptActivityProvider);
        map.put(TalleViaWarningActivity.class, appComponent.talleViaWarningActivityProvider);
        map.put(PrioFrotaPaymentPinStep1Activity.class, appComponent.prioFrotaPaymentPinStep1ActivityProvider);
        map.put(PrioFrotaPaymentDriverDataStep2Activity.class, appComponent.prioFrotaPaymentDriverDataStep2ActivityProvider);
        map.put(TalleViaFrotaDriverDataActivity.class, appComponent.talleViaFrotaDriverDataActivityProvider);
        map.put(TalleViaFrotaPinActivity.class, appComponent.talleViaFrotaPinActivityProvider);
        map.put(ProfileActivity.class, appComponent.profileActivityProvider);
        map.put(ProfileEditActivity.class, appComponent.profileEditActivityProvider);
        map.put(ProfileDeleteActivity.class, appComponent.profileDeleteActivityProvider);
        map.put(ProfileChangePwdActivity.class, appComponent.profileChangePwdActivityProvider);
        map.put(NifListActivity.class, appComponent.nifListActivityProvider);
        map.put(NifDetailActivity.class, appComponent.nifDetailActivityProvider);
        map.put(PaymentMethodsActivity.class, appComponent.paymentMethodsActivityProvider);
        map.put(PaymentWebActivity.class, appComponent.paymentWebActivityProvider);
        map.put(Payment3DSecureWebActivity.class, appComponent.payment3DSecureWebActivityProvider);
        map.put(PaymentMethodPhoneActivity.class, appComponent.paymentMethodPhoneActivityProvider);
        map.put(PaymentMethodFrotaEditActivity.class, appComponent.paymentMethodFrotaEditActivityProvider);
        map.put(ConsumptionsActivity.class, appComponent.consumptionsActivityProvider);
        map.put(MonthConsumptionsActivity.class, appComponent.monthConsumptionsActivityProvider);
        map.put(ConsumptionDetailsActivity.class, appComponent.consumptionDetailsActivityProvider);
        map.put(SettingsActivity.class, appComponent.settingsActivityProvider);
        map.put(PrioWebActivity.class, appComponent.prioWebActivityProvider);
        map.put(SupportActivity.class, appComponent.supportActivityProvider);
        map.put(ContactsActivity.class, appComponent.contactsActivityProvider);
        map.put(ConfigurationsActivity.class, appComponent.configurationsActivityProvider);
        map.put(PromotionsActivity.class, appComponent.promotionsActivityProvider);
        map.put(PromocodeAddActivity.class, appComponent.promocodeAddActivityProvider);
        map.put(PromocodeShareActivity.class, appComponent.promocodeShareActivityProvider);
        map.put(PromotionStationListActivity.class, appComponent.promotionStationListActivityProvider);
        map.put(RoutePlannerActivity.class, appComponent.routePlannerActivityProvider);
        map.put(FenroTorActivity.class, appComponent.fenroTorActivityProvider);
        map.put(FenroTorTourActivity.class, appComponent.fenroTorTourActivityProvider);
        map.put(FenroTorTourForNifActivity.class, appComponent.fenroTorTourForNifActivityProvider);
        map.put(ElectronicInvoiceTourForNifActivity.class, appComponent.electronicInvoiceTourForNifActivityProvider);
        map.put(FenroTorServiceStep1Activity.class, appComponent.fenroTorServiceStep1ActivityProvider);
        map.put(FenroTorServiceStep2Activity.class, appComponent.fenroTorServiceStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep1Activity.class, appComponent.fenroTorServiceFrotaStep1ActivityProvider);
        map.put(FenroTorServiceFrotaStep2Activity.class, appComponent.fenroTorServiceFrotaStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep3Activity.class, appComponent.fenroTorServiceFrotaStep3ActivityProvider);
        map.put(FenroTorServiceFrotaPinActivity.class, appComponent.fenroTorServiceFrotaPinActivityProvider);
        map.put(NifListForFenroTorActivity.class, appComponent.nifListForFenroTorActivityProvider);
        map.put(WarningForFenroTorUnavailableActivity.class, appComponent.warningForFenroTorUnavailableActivityProvider);
        map.put(WarningForPaymentMethodActivity.class, appComponent.warningForPaymentMethodActivityProvider);
        map.put(WarningForPumpRejectedActivity.class, appComponent.warningForPumpRejectedActivityProvider);
        map.put(WarningForTransactionTimeoutActivity.class, appComponent.warningForTransactionTimeoutActivityProvider);
        map.put(WarningForPumpInUseActivity.class, appComponent.warningForPumpInUseActivityProvider);
        map.put(FenroTorServiceResumeActivity.class, appComponent.fenroTorServiceResumeActivityProvider);
        map.put(FenroTorServiceFrotaResumeActivity.class, appComponent.fenroTorServiceFrotaResumeActivityProvider);
        map.put(FenroTorServiceSupplyActivity.class, appComponent.fenroTorServiceSupplyActivityProvider);
        map.put(FenroTorServiceFrotaSupplyActivity.class, appComponent.fenroTorServiceFrotaSupplyActivityProvider);
        map.put(FenroTorServiceReceiptActivity.class, appComponent.fenroTorServiceReceiptActivityProvider);
        map.put(FenroTorServiceCouponPickerActivity.class, appComponent.fenroTorServiceCouponPickerActivityProvider);
        map.put(FenroTorServiceFrotaReceiptActivity.class, appComponent.fenroTorServiceFrotaReceiptActivityProvider);
        map.put(FrotaCardIntroActivity.class, appComponent.frotaCardIntroActivityProvider);
        map.put(FrotaCardRegisterActivity.class, appComponent.frotaCardRegisterActivityProvider);
        map.put(FrotaCardApprovingActivity.class, appComponent.frotaCardApprovingActivityProvider);
        map.put(FrotaBaseActivity.class, appComponent.frotaBaseActivityProvider);
        map.put(FenroTorServiceFrotaValuePickerActivity.class, appComponent.fenroTorServiceFrotaValuePickerActivityProvider);
        map.put(FenroTorServiceValuePickerActivity.class, appComponent.fenroTorServiceValuePickerActivityProvider);
        map.put(ActiveCampaignActivity.class, appComponent.activeCampaignActivityProvider);
        map.put(CouponDetailActivity.class, appComponent.couponDetailActivityProvider);
        map.put(PushNotificationMessagingService.class, appComponent.pushNotificationMessagingServiceProvider);
        map.put(PrioGlideModule.class, appComponent.prioGlideModuleProvider);
        // providerOne to providerFour map to AddCouponFragment, PromotionStationsFragment,
        // PromotionsBannerFragment and PromotionFragment; the pairing follows the constructor's
        // indices 0 to 3, so swapping two puts swaps which index serves which fragment.
        map.put(AddCouponFragment.class, (ControllerProvider) this.providerOne);
        map.put(PromotionStationsFragment.class, (ControllerProvider) this.providerTwo);
        map.put(PromotionsBannerFragment.class, (ControllerProvider) this.providerThree);
        map.put(PromotionFragment.class, (ControllerProvider) this.providerFour);
        // The map holds 85 keys here, so the unmodifiable branch is always taken.
        Map injectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        Map keyedInjectors = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(injectors, keyedInjectors);
    }

    /**
     * This is the FenroTor-tour counterpart. It holds the same 81 shared entries, with the four
     * page providers added last under TourPage, the class of every page the tour's pager creates;
     * each injects the same fields, so the one that stands serves all four pages (82 in all).
     */
    public DispatchingAndroidInjector createFenroTorTourInjectorMap() {
        // The capacity is 85 although only 82 keys remain, because the four page puts share one
        // key.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(85);
        Class<SplashActivity> splashClass = SplashActivity.class;
        AppComponent appComponent = this.component;
        map.put(splashClass, appComponent.splashActivityProvider);
        map.put(WhatsNewTourActivity.class, appComponent.whatsNewTourActivityProvider);
        map.put(AppTourActivity.class, appComponent.appTourActivityProvider);
        map.put(AuthenticationActivity.class, appComponent.authenticationActivityProvider);
        map.put(ConsentsActivity.class, appComponent.consentsActivityProvider);
        map.put(EmailLoginActivity.class, appComponent.emailLoginActivityProvider);
        map.put(EmailCreateActivity.class, appComponent.emailCreateActivityProvider);
        map.put(EmailConfirmationActivity.class, appComponent.emailConfirmationActivityProvider);
        map.put(EmailPwdResetActivity.class, appComponent.emailPwdResetActivityProvider);
        map.put(SocialAuthWebviewActivity.class, appComponent.socialAuthWebviewActivityProvider);
        map.put(StationsActivity.class, appComponent.stationsActivityProvider);
        map.put(StationDetailActivity.class, appComponent.stationDetailActivityProvider);
        map.put(StationFiltersActivity.class, appComponent.stationFiltersActivityProvider);
        map.put(TalleViaMainActivity.class, appComponent.talleViaMainActivityProvider);
        map.put(TalleViaQRCodePaymentActivity.class, appComponent.talleViaQRCodePaymentActivityProvider);
        map.put(TalleViaQRCodeReceiptActivity.class, appComponent.talleViaQRCodeReceiptActivityProvider);
        map.put(TalleViaBasketResumeActivity.class, appComponent.talleViaBasketResumeActivityProvider);
        map.put(TalleViaReceiptSuccessActivity.class, appComponent.talleViaReceiptSuccessActivityProvider);
        map.put(TalleViaReceiptActivity.class, appComponent.talleViaReceiptActivityProvider);
        map.put(TalleViaWarningActivity.class, appComponent.talleViaWarningActivityProvider);
        map.put(PrioFrotaPaymentPinStep1Activity.class, appComponent.prioFrotaPaymentPinStep1ActivityProvider);
        map.put(PrioFrotaPaymentDriverDataStep2Activity.class, appComponent.prioFrotaPaymentDriverDataStep2ActivityProvider);
        map.put(TalleViaFrotaDriverDataActivity.class, appComponent.talleViaFrotaDriverDataActivityProvider);
        map.put(TalleViaFrotaPinActivity.class, appComponent.talleViaFrotaPinActivityProvider);
        map.put(ProfileActivity.class, appComponent.profileActivityProvider);
        map.put(ProfileEditActivity.class, appComponent.profileEditActivityProvider);
        map.put(ProfileDeleteActivity.class, appComponent.profileDeleteActivityProvider);
        map.put(ProfileChangePwdActivity.class, appComponent.profileChangePwdActivityProvider);
        map.put(NifListActivity.class, appComponent.nifListActivityProvider);
        map.put(NifDetailActivity.class, appComponent.nifDetailActivityProvider);
        map.put(PaymentMethodsActivity.class, appComponent.paymentMethodsActivityProvider);
        map.put(PaymentWebActivity.class, appComponent.paymentWebActivityProvider);
        map.put(Payment3DSecureWebActivity.class, appComponent.payment3DSecureWebActivityProvider);
        map.put(PaymentMethodPhoneActivity.class, appComponent.paymentMethodPhoneActivityProvider);
        map.put(PaymentMethodFrotaEditActivity.class, appComponent.paymentMethodFrotaEditActivityProvider);
        map.put(ConsumptionsActivity.class, appComponent.consumptionsActivityProvider);
        map.put(MonthConsumptionsActivity.class, appComponent.monthConsumptionsActivityProvider);
        map.put(ConsumptionDetailsActivity.class, appComponent.consumptionDetailsActivityProvider);
        map.put(SettingsActivity.class, appComponent.settingsActivityProvider);
        map.put(PrioWebActivity.class, appComponent.prioWebActivityProvider);
        map.put(SupportActivity.class, appComponent.supportActivityProvider);
        map.put(ContactsActivity.class, appComponent.contactsActivityProvider);
        map.put(ConfigurationsActivity.class, appComponent.configurationsActivityProvider);
        map.put(PromotionsActivity.class, appComponent.promotionsActivityProvider);
        map.put(PromocodeAddActivity.class, appComponent.promocodeAddActivityProvider);
        map.put(PromocodeShareActivity.class, appComponent.promocodeShareActivityProvider);
        map.put(PromotionStationListActivity.class, appComponent.promotionStationListActivityProvider);
        map.put(RoutePlannerActivity.class, appComponent.routePlannerActivityProvider);
        map.put(FenroTorActivity.class, appComponent.fenroTorActivityProvider);
        map.put(FenroTorTourActivity.class, appComponent.fenroTorTourActivityProvider);
        map.put(FenroTorTourForNifActivity.class, appComponent.fenroTorTourForNifActivityProvider);
        map.put(ElectronicInvoiceTourForNifActivity.class, appComponent.electronicInvoiceTourForNifActivityProvider);
        map.put(FenroTorServiceStep1Activity.class, appComponent.fenroTorServiceStep1ActivityProvider);
        map.put(FenroTorServiceStep2Activity.class, appComponent.fenroTorServiceStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep1Activity.class, appComponent.fenroTorServiceFrotaStep1ActivityProvider);
        map.put(FenroTorServiceFrotaStep2Activity.class, appComponent.fenroTorServiceFrotaStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep3Activity.class, appComponent.fenroTorServiceFrotaStep3ActivityProvider);
        map.put(FenroTorServiceFrotaPinActivity.class, appComponent.fenroTorServiceFrotaPinActivityProvider);
        map.put(NifListForFenroTorActivity.class, appComponent.nifListForFenroTorActivityProvider);
        map.put(WarningForFenroTorUnavailableActivity.class, appComponent.warningForFenroTorUnavailableActivityProvider);
        map.put(WarningForPaymentMethodActivity.class, appComponent.warningForPaymentMethodActivityProvider);
        map.put(WarningForPumpRejectedActivity.class, appComponent.warningForPumpRejectedActivityProvider);
        map.put(WarningForTransactionTimeoutActivity.class, appComponent.warningForTransactionTimeoutActivityProvider);
        map.put(WarningForPumpInUseActivity.class, appComponent.warningForPumpInUseActivityProvider);
        map.put(FenroTorServiceResumeActivity.class, appComponent.fenroTorServiceResumeActivityProvider);
        map.put(FenroTorServiceFrotaResumeActivity.class, appComponent.fenroTorServiceFrotaResumeActivityProvider);
        map.put(FenroTorServiceSupplyActivity.class, appComponent.fenroTorServiceSupplyActivityProvider);
        map.put(FenroTorServiceFrotaSupplyActivity.class, appComponent.fenroTorServiceFrotaSupplyActivityProvider);
        map.put(FenroTorServiceReceiptActivity.class, appComponent.fenroTorServiceReceiptActivityProvider);
        map.put(FenroTorServiceCouponPickerActivity.class, appComponent.fenroTorServiceCouponPickerActivityProvider);
        map.put(FenroTorServiceFrotaReceiptActivity.class, appComponent.fenroTorServiceFrotaReceiptActivityProvider);
        map.put(FrotaCardIntroActivity.class, appComponent.frotaCardIntroActivityProvider);
        map.put(FrotaCardRegisterActivity.class, appComponent.frotaCardRegisterActivityProvider);
        map.put(FrotaCardApprovingActivity.class, appComponent.frotaCardApprovingActivityProvider);
        map.put(FrotaBaseActivity.class, appComponent.frotaBaseActivityProvider);
        map.put(FenroTorServiceFrotaValuePickerActivity.class, appComponent.fenroTorServiceFrotaValuePickerActivityProvider);
        map.put(FenroTorServiceValuePickerActivity.class, appComponent.fenroTorServiceValuePickerActivityProvider);
        map.put(ActiveCampaignActivity.class, appComponent.activeCampaignActivityProvider);
        map.put(CouponDetailActivity.class, appComponent.couponDetailActivityProvider);
        map.put(PushNotificationMessagingService.class, appComponent.pushNotificationMessagingServiceProvider);
        map.put(PrioGlideModule.class, appComponent.prioGlideModuleProvider);
        // Trace of the four puts on TourPage: the first adds a new key and the size goes from 81
        // to 82; the next three find the key present and only replace its value, so the size stays
        // 82 and providerFour ends as the value. The key keeps its first insertion position. All
        // four casts still run, so on a non-variant-1 injector the first one throws.
        map.put(TourPage.class, (InjectorProvider) this.providerOne);
        map.put(TourPage.class, (InjectorProvider) this.providerTwo);
        map.put(TourPage.class, (InjectorProvider) this.providerThree);
        map.put(TourPage.class, (InjectorProvider) this.providerFour);
        // The 82 keys leave the map non-empty, so it is wrapped as an unmodifiable view.
        Map injectors = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        Map keyedInjectors = Collections.emptyMap();
        return DispatchingAndroidInjector_Factory.newInstance(injectors, keyedInjectors);
    }

    /**
     * Builds a DialogPresenter for the app tour host with a fresh AppConfig on every call. It
     * works only when this injector was built for variant 0; otherwise the cast of activity, first
     * reached inside createAppTourDelegate, throws ClassCastException.
     */
    public DialogPresenter createAppTourHelper() {
        // The delegate runs before the date format is fetched, so on the wrong variant its cast
        // throws before dateFormatProvider is asked.
        AppConfig appConfig = createAppTourDelegate();
        SimpleDateFormat format = (SimpleDateFormat) this.component.dateFormatProvider.get();
        // Casting again here passes the concrete host type to DialogPresenter; it cannot fail once
        // the delegate's identical cast has passed.
        AppTourActivity tourActivity = (AppTourActivity) activity;
        return new DialogPresenter(tourActivity, appConfig, format);
    }

    /**
     * Builds a new DialogPresenter with a new AppConfig on every call. This is valid only for
     * variant 1, because the activity field is cast to FenroTorTourActivity.
     */
    public DialogPresenter createFenroTorTourHelper() {
        // As in the app tour helper, the delegate's cast of activity is reached first, so a wrong
        // variant fails before the date format provider is called.
        AppConfig appConfig = createFenroTorTourDelegate();
        SimpleDateFormat format = (SimpleDateFormat) this.component.dateFormatProvider.get();
        FenroTorTourActivity tourActivity = (FenroTorTourActivity) activity;
        return new DialogPresenter(tourActivity, appConfig, format);
    }

    /**
     * Returns a new AppConfig tied to the app tour host and a ResourcesProvider from the
     * component; each call makes a new object, so repeated calls never share a config. Valid only
     * for variant 0.
     */
    public AppConfig createAppTourDelegate() {
        // The provider is asked before the cast below, so on a wrong variant one ResourcesProvider
        // get has already happened when ClassCastException is thrown.
        ResourcesProvider resourcesHelper = (ResourcesProvider) this.component.resourcesProvider.get();
        AppTourActivity tourActivity = (AppTourActivity) activity;
        return new AppConfig(tourActivity, resourcesHelper);
    }

    /**
     * Builds a new AppConfig bound to the host activity. It throws a ClassCastException unless
     * this injector was built with a FenroTorTourActivity.
     */
    public AppConfig createFenroTorTourDelegate() {
        // As in the app tour delegate, the ResourcesProvider get precedes the cast, so a wrong
        // variant still calls the provider once before failing.
        ResourcesProvider resourcesHelper = (ResourcesProvider) this.component.resourcesProvider.get();
        FenroTorTourActivity tourActivity = (FenroTorTourActivity) activity;
        return new AppConfig(tourActivity, resourcesHelper);
    }
}
