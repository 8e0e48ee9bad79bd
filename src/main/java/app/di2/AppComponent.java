/*
 * Builds the application's dependency graph by hand around one PrioApplication, then hands parts
 * of it to the application and to Android classes. The constructor assigns the provider fields in
 * dependency order, and each one takes providers set above it. Most are wrapped in
 * DoubleCheck.provider, which memoizes: each wrapped provider makes one instance on its first
 * get() and returns it for the component's lifetime. inject copies four values into the
 * application, among them a DispatchingAndroidInjector that createActivityInjector builds from the
 * 81 per-class factory fields. The component must be fully constructed before inject or
 * provideConsumptionsHolder runs, since both read fields the constructor assigns.
 */
package app.di2;

import app.data.cache.PreferenceUtils;
import app.data.cache.ServiceFactory;
import app.presentation.frota.FrotaBaseActivity;
import network.NetworkHandle;
import app.mapper.DependencyProvider;
import app.mapper.MapperConstants;
import modules.ConstantProvider;
import di.ModuleProvider;
import modules.IndexedProvider;
import modules.ThreeArgProvider;
import modules.TwoArgProvider;
import app.tallevia.NifHeaderViewModel;
import app.di.SwitchingProvider;
import app.events.SharedRelays;
import app.payment2.PromotionModuleProvider;
import modules.ComponentFactory;
import app.payment2.ServiceProvider;
import app.payment2.RepositoryProvider;
import app.payment2.PresenterFactory;
import app.payment2.PromotionConfigStore;
import app.payment2.ProviderFactory;
import app.payment2.FiltersRepositoryFactory;
import app.payment2.StationRepositoryFactory;
import app.payment2.UserRepository;
import app.tallevia.GuestTalleViaTab;
import app.tallevia.LoggedInTalleViaTab;
import services.ServiceProviderFactory;
import session.SessionManager;
import app.presentation.home.LoyaltyViewModel;
import promotions.BannersViewModel;
import promotions.OnboardingViewModel;
import promotions.PromotionsViewModel;
import viewmodels.BillingProfilesViewModel;
import promotions.ProfileViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.data.cache.SharedPrefs;
import analytics.AnalyticsManager;
import app.payment2.BannerRepository;
import app.payment2.CameraPositionStore;
import app.payment2.CouponRepository;
import app.payment2.DirectionsManager;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.FiltersRepository;
import app.payment2.HistoryManager;
import app.payment2.LoginManager;
import app.payment2.NifRepository;
import app.payment2.PaymentFlagsLoader;
import app.payment2.PaymentMethodRepository;
import app.payment2.PaymentRepository;
import app.payment2.SessionPrefsHolder;
import app.payment2.SharedPrefsHolder;
import app.payment2.StationRepository;
import app.payment2.LatestValueHolder;
import app.events.EventRelays;
import app.events.MessagePresenter;
import app.events.ListenerDispatcher;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import java.text.SimpleDateFormat;
import org.threeten.bp.format.DateTimeFormatter;

import prio.app.PrioApplication;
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
 * Application-wide dependency graph; injects the application and provides the
 * injector factories for its activities, services and modules.
 */
public final class AppComponent implements AndroidInjector<Object> {

    /**
     * self holds this very component. Like the factory fields below, it is set by a field
     * initializer, and field initializers run before the constructor body.
     */
    public final AppComponent self = this;
    /**
     * Each of the 81 injector factory fields from here down to prioGlideModuleProvider receives
     * this component and a number. Among fields of the same class, the number is the only argument
     * that differs. Field initializers run before the constructor body, so when these are created,
     * every provider field the constructor assigns is still null. Those fields are set by the time
     * inject or createActivityInjector can run.
     */
    public final ActivityProviderFactory splashActivityProvider = new ActivityProviderFactory(this, 10);
    /**
     * ActivityProviderFactory instances use the numbers 0 through 29, each exactly once, across 30
     * fields. splashActivityProvider takes 10 and this one takes 21, which is why the run of this
     * class further down skips those two numbers.
     */
    public final ActivityProviderFactory whatsNewTourActivityProvider = new ActivityProviderFactory(this, 21);
    /**
     * ConsumptionsTabAdapter also covers 0 through 29 once each over 30 fields. The numbers 2, 13
     * and 24 used by the three fields here are exactly the ones its later run skips.
     */
    public final ConsumptionsTabAdapter appTourActivityProvider = new ConsumptionsTabAdapter(this, 2);
    public final ConsumptionsTabAdapter authenticationActivityProvider = new ConsumptionsTabAdapter(this, 13);
    public final ConsumptionsTabAdapter consentsActivityProvider = new ConsumptionsTabAdapter(this, 24);
    /**
     * ActivityMembersFactory covers 0 through 20 once each over 21 fields. The numbers 5, 16, 19
     * and 20 are used here and skipped in its later run. Across the three classes that makes 30 +
     * 30 + 21 = 81 factories, the size createActivityInjector reserves for its map.
     */
    public final ActivityMembersFactory emailLoginActivityProvider = new ActivityMembersFactory(this, 5);
    public final ActivityMembersFactory emailCreateActivityProvider = new ActivityMembersFactory(this, 16);
    public final ActivityMembersFactory emailConfirmationActivityProvider = new ActivityMembersFactory(this, 19);
    public final ActivityMembersFactory emailPwdResetActivityProvider = new ActivityMembersFactory(this, 20);
    /**
     * The numbers are plain ints with no type checking. Two fields of one class given the same
     * number would be built from identical arguments, so a new entry needs a number not yet used
     * within its class.
     */
    public final ActivityProviderFactory socialAuthWebviewActivityProvider = new ActivityProviderFactory(this, 0);
    public final ActivityProviderFactory stationsActivityProvider = new ActivityProviderFactory(this, 1);
    public final ActivityProviderFactory stationDetailActivityProvider = new ActivityProviderFactory(this, 2);
    public final ActivityProviderFactory stationFiltersActivityProvider = new ActivityProviderFactory(this, 3);
    public final ActivityProviderFactory talleViaMainActivityProvider = new ActivityProviderFactory(this, 4);
    public final ActivityProviderFactory talleViaQRCodePaymentActivityProvider = new ActivityProviderFactory(this, 5);
    public final ActivityProviderFactory talleViaQRCodeReceiptActivityProvider = new ActivityProviderFactory(this, 6);
    public final ActivityProviderFactory talleViaBasketResumeActivityProvider = new ActivityProviderFactory(this, 7);
    public final ActivityProviderFactory talleViaReceiptSuccessActivityProvider = new ActivityProviderFactory(this, 8);
    public final ActivityProviderFactory talleViaReceiptActivityProvider = new ActivityProviderFactory(this, 9);
    public final ActivityProviderFactory talleViaWarningActivityProvider = new ActivityProviderFactory(this, 11);
    public final ActivityProviderFactory prioFrotaPaymentPinStep1ActivityProvider = new ActivityProviderFactory(this, 12);
    public final ActivityProviderFactory prioFrotaPaymentDriverDataStep2ActivityProvider = new ActivityProviderFactory(this, 13);
    public final ActivityProviderFactory talleViaFrotaDriverDataActivityProvider = new ActivityProviderFactory(this, 14);
    public final ActivityProviderFactory talleViaFrotaPinActivityProvider = new ActivityProviderFactory(this, 15);
    public final ActivityProviderFactory profileActivityProvider = new ActivityProviderFactory(this, 16);
    public final ActivityProviderFactory profileEditActivityProvider = new ActivityProviderFactory(this, 17);
    public final ActivityProviderFactory profileDeleteActivityProvider = new ActivityProviderFactory(this, 18);
    public final ActivityProviderFactory profileChangePwdActivityProvider = new ActivityProviderFactory(this, 19);
    public final ActivityProviderFactory nifListActivityProvider = new ActivityProviderFactory(this, 20);
    public final ActivityProviderFactory nifDetailActivityProvider = new ActivityProviderFactory(this, 22);
    public final ActivityProviderFactory paymentMethodsActivityProvider = new ActivityProviderFactory(this, 23);
    public final ActivityProviderFactory paymentWebActivityProvider = new ActivityProviderFactory(this, 24);
    public final ActivityProviderFactory payment3DSecureWebActivityProvider = new ActivityProviderFactory(this, 25);
    public final ActivityProviderFactory paymentMethodPhoneActivityProvider = new ActivityProviderFactory(this, 26);
    public final ActivityProviderFactory paymentMethodFrotaEditActivityProvider = new ActivityProviderFactory(this, 27);
    public final ActivityProviderFactory consumptionsActivityProvider = new ActivityProviderFactory(this, 28);
    public final ActivityProviderFactory monthConsumptionsActivityProvider = new ActivityProviderFactory(this, 29);
    /**
     * The fields follow the same order as the entries createActivityInjector puts, so the injector
     * map's iteration order matches declaration order here.
     */
    public final ConsumptionsTabAdapter consumptionDetailsActivityProvider = new ConsumptionsTabAdapter(this, 0);
    public final ConsumptionsTabAdapter settingsActivityProvider = new ConsumptionsTabAdapter(this, 1);
    public final ConsumptionsTabAdapter prioWebActivityProvider = new ConsumptionsTabAdapter(this, 3);
    public final ConsumptionsTabAdapter supportActivityProvider = new ConsumptionsTabAdapter(this, 4);
    public final ConsumptionsTabAdapter contactsActivityProvider = new ConsumptionsTabAdapter(this, 5);
    public final ConsumptionsTabAdapter configurationsActivityProvider = new ConsumptionsTabAdapter(this, 6);
    public final ConsumptionsTabAdapter promotionsActivityProvider = new ConsumptionsTabAdapter(this, 7);
    public final ConsumptionsTabAdapter promocodeAddActivityProvider = new ConsumptionsTabAdapter(this, 8);
    public final ConsumptionsTabAdapter promocodeShareActivityProvider = new ConsumptionsTabAdapter(this, 9);
    public final ConsumptionsTabAdapter promotionStationListActivityProvider = new ConsumptionsTabAdapter(this, 10);
    public final ConsumptionsTabAdapter routePlannerActivityProvider = new ConsumptionsTabAdapter(this, 11);
    public final ConsumptionsTabAdapter fenroTorActivityProvider = new ConsumptionsTabAdapter(this, 12);
    public final ConsumptionsTabAdapter fenroTorTourActivityProvider = new ConsumptionsTabAdapter(this, 14);
    public final ConsumptionsTabAdapter fenroTorTourForNifActivityProvider = new ConsumptionsTabAdapter(this, 15);
    public final ConsumptionsTabAdapter electronicInvoiceTourForNifActivityProvider = new ConsumptionsTabAdapter(this, 16);
    public final ConsumptionsTabAdapter fenroTorServiceStep1ActivityProvider = new ConsumptionsTabAdapter(this, 17);
    public final ConsumptionsTabAdapter fenroTorServiceStep2ActivityProvider = new ConsumptionsTabAdapter(this, 18);
    public final ConsumptionsTabAdapter fenroTorServiceFrotaStep1ActivityProvider = new ConsumptionsTabAdapter(this, 19);
    public final ConsumptionsTabAdapter fenroTorServiceFrotaStep2ActivityProvider = new ConsumptionsTabAdapter(this, 20);
    public final ConsumptionsTabAdapter fenroTorServiceFrotaStep3ActivityProvider = new ConsumptionsTabAdapter(this, 21);
    public final ConsumptionsTabAdapter fenroTorServiceFrotaPinActivityProvider = new ConsumptionsTabAdapter(this, 22);
    public final ConsumptionsTabAdapter nifListForFenroTorActivityProvider = new ConsumptionsTabAdapter(this, 23);
    public final ConsumptionsTabAdapter warningForFenroTorUnavailableActivityProvider = new ConsumptionsTabAdapter(this, 25);
    public final ConsumptionsTabAdapter warningForPaymentMethodActivityProvider = new ConsumptionsTabAdapter(this, 26);
    public final ConsumptionsTabAdapter warningForPumpRejectedActivityProvider = new ConsumptionsTabAdapter(this, 27);
    public final ConsumptionsTabAdapter warningForTransactionTimeoutActivityProvider = new ConsumptionsTabAdapter(this, 28);
    public final ConsumptionsTabAdapter warningForPumpInUseActivityProvider = new ConsumptionsTabAdapter(this, 29);
    public final ActivityMembersFactory fenroTorServiceResumeActivityProvider = new ActivityMembersFactory(this, 0);
    public final ActivityMembersFactory fenroTorServiceFrotaResumeActivityProvider = new ActivityMembersFactory(this, 1);
    public final ActivityMembersFactory fenroTorServiceSupplyActivityProvider = new ActivityMembersFactory(this, 2);
    public final ActivityMembersFactory fenroTorServiceFrotaSupplyActivityProvider = new ActivityMembersFactory(this, 3);
    public final ActivityMembersFactory fenroTorServiceReceiptActivityProvider = new ActivityMembersFactory(this, 4);
    public final ActivityMembersFactory fenroTorServiceCouponPickerActivityProvider = new ActivityMembersFactory(this, 6);
    public final ActivityMembersFactory fenroTorServiceFrotaReceiptActivityProvider = new ActivityMembersFactory(this, 7);
    public final ActivityMembersFactory frotaCardIntroActivityProvider = new ActivityMembersFactory(this, 8);
    public final ActivityMembersFactory frotaCardRegisterActivityProvider = new ActivityMembersFactory(this, 9);
    public final ActivityMembersFactory frotaCardApprovingActivityProvider = new ActivityMembersFactory(this, 10);
    public final ActivityMembersFactory frotaBaseActivityProvider = new ActivityMembersFactory(this, 11);
    public final ActivityMembersFactory fenroTorServiceFrotaValuePickerActivityProvider = new ActivityMembersFactory(this, 12);
    public final ActivityMembersFactory fenroTorServiceValuePickerActivityProvider = new ActivityMembersFactory(this, 13);
    public final ActivityMembersFactory activeCampaignActivityProvider = new ActivityMembersFactory(this, 14);
    public final ActivityMembersFactory couponDetailActivityProvider = new ActivityMembersFactory(this, 15);
    /**
     * This factory and the next are keyed by a messaging service class and an image-loading module
     * class, so the same injector map serves more than activities.
     */
    public final ActivityMembersFactory pushNotificationMessagingServiceProvider = new ActivityMembersFactory(this, 17);
    public final ActivityMembersFactory prioGlideModuleProvider = new ActivityMembersFactory(this, 18);
    /**
     * This is the only memoized provider created in a field initializer. That is why it already
     * exists when the constructor body builds contextComponent from it.
     */
    public final Provider loggingInterceptorProvider = DoubleCheck.provider(ConstantProvider.loggingInterceptor);
    /**
     * Wraps the application passed to the constructor. Six IndexedProvider instances are built on
     * it, with the indices 0 to 5 used once each. latestValueHolderProvider and
     * viewModelFactoryProvider are also SwitchingProvider instances, but built with other
     * arguments.
     */
    public final SwitchingProvider applicationInstance;
    public final Provider contextProvider;
    public final Provider chuckerInterceptorProvider;
    public final Provider certificatePinnerProvider;
    /**
     * One of the ServiceProviderFactory instances that are not wrapped in DoubleCheck, so nothing
     * here caches what they yield. Across the constructor these instances take the numbers 0 to
     * 22, each once.
     */
    public final ServiceProviderFactory contextComponent;
    public final Provider apiClientProvider;
    public final Provider clientConfigProvider;
    /**
     * Nineteen later constructor lines read this provider, so it is among the first memoized
     * providers built. Every one of those consumers shares its single instance.
     */
    public final Provider<SharedPrefs> sharedPrefsProvider;
    public final Provider gsonProvider;
    public final Provider httpClient;
    public final Provider<SchedulerProvider> schedulerProvider;
    /**
     * Sixteen ServiceProviderFactory instances take this together with resourcesProvider and
     * gsonProvider. promotionComponent is built on promotionRetrofit instead.
     */
    public final Provider retrofit;
    public final Provider<ResourcesProvider> resourcesProvider;
    public final ServiceProviderFactory apiComponent;
    /**
     * inject reads this into the application's promotionConfigStore field. Unless something asked
     * for it earlier, that call is its first get(), which creates the instance.
     */
    public final Provider<PromotionConfigStore> promotionConfigStoreProvider;
    public final ServiceProviderFactory utilComponent;
    public final Provider locationMapperProvider;
    public final Provider stationMapperProvider;
    public final Provider stationLocationMapperProvider;
    public final Provider preferencesProvider;
    /**
     * inject and provideConsumptionsHolder also read this directly. Because it is memoized, they
     * receive the same instance as every provider built on it.
     */
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider sessionManagerProvider;
    public final Provider appManagerProvider;
    public final Provider<EventRelays> eventRelaysProvider;
    /**
     * messagePresenterProvider and listenerDispatcherProvider go into each of the eleven view
     * model entries put into the map below. As a result, all those view models share the same two
     * instances.
     */
    public final Provider<MessagePresenter> messagePresenterProvider;
    public final Provider<ListenerDispatcher> listenerDispatcherProvider;
    /**
     * Seven ModuleProvider instances are built on this provider, with the numbers 0 to 6 used once
     * each.
     */
    public final Provider localeProvider;
    public final Provider repositoryProvider;
    public final Provider<PaymentFlagsLoader> paymentFlagsLoaderProvider;
    public final ServiceProviderFactory statusRepository;
    public final ServiceProviderFactory stationApiComponent;
    public final Provider stationFilterMapperProvider;
    public final Provider fuelMapperProvider;
    public final Provider paymentServiceMapperProvider;
    public final Provider serviceMapperProvider;
    public final Provider scheduleMapperProvider;
    /**
     * A memoized SimpleDateFormat that filtersRepositoryProvider and stationRepositoryProvider
     * share. simpleDateFormatProvider, by contrast, makes a fresh instance on each call.
     */
    public final Provider<SimpleDateFormat> dateFormatProvider;
    public final Provider<FiltersRepository> filtersRepositoryProvider;
    public final Provider couponMapperProvider;
    public final Provider stationTypeStationMapperProvider;
    public final Provider userStationsProvider;
    public final ServiceProviderFactory loginStationsComponent;
    public final Provider paymentMapperProvider;
    public final Provider promotionRepositoryProvider;
    public final ServiceProviderFactory promotionComponent;
    public final Provider<DirectionsManager> directionsManagerProvider;
    public final Provider<StationRepository> stationRepositoryProvider;
    public final ServiceProviderFactory paymentComponent;
    public final Provider cardMapperProvider;
    public final Provider nifMapperProvider;
    public final Provider phoneMapperProvider;
    public final Provider frotaMapperProvider;
    public final Provider driverMapperProvider;
    public final Provider frotaDriverMapperProvider;
    public final ServiceProviderFactory configComponent;
    public final Provider configRepositoryProvider;
    public final Provider serverDateFormatterProvider;
    public final Provider paymentStateRepositoryProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<PaymentRepository> paymentRepositoryProvider;
    public final Provider campaignMapperProvider;
    public final Provider utilityManagerProvider;
    public final ServiceProviderFactory fenroTorComponent;
    public final Provider pumpMapperProvider;
    public final Provider transactionMapperProvider;
    public final Provider preferenceUtilsProvider;
    public final Provider<CouponRepository> couponRepositoryProvider;
    public final Provider<SessionPrefsHolder> sessionPrefsHolderProvider;
    public final ServiceProviderFactory authComponent;
    public final ServiceProviderFactory socialAuthComponent;
    public final Provider<LatestValueHolder> latestValueHolderProvider;
    public final Provider<LoginManager> loginManagerProvider;
    public final Provider assetsProvider;
    public final Provider<CameraPositionStore> cameraPositionStoreProvider;
    public final Provider<SharedPrefsHolder> sharedPrefsHolderProvider;
    public final ServiceProviderFactory consumptionComponent;
    public final Provider consumptionMapperProvider;
    public final Provider<BannerRepository> bannerRepositoryProvider;
    public final Provider favoriteDaoProvider;
    public final ServiceProviderFactory fenroTorViewModelFactory;
    public final ModuleProvider consumptionListUseCase;
    public final ModuleProvider userProfileUseCase;
    public final ServiceProvider consumptionsViewModelFactory;
    public final ServiceProviderFactory walletComponent;
    public final Provider walletRepositoryProvider;
    public final ServiceProviderFactory walletViewModelFactory;
    /**
     * DependencyProvider instances take the numbers 0 to 3, once each. receiptMapperProvider uses
     * 0 with four mapper providers, while 1 to 3 are view model factories for the map.
     */
    public final DependencyProvider fenroTorServiceViewModelFactory;
    public final ServiceProviderFactory aboutViewModelFactory;
    public final ModuleProvider monthConsumptionsUseCase;
    public final ModuleProvider consumptionDetailsUseCase;
    public final ServiceProvider fenroTorConsumptionViewModelFactory;
    public final DependencyProvider pumpViewModelFactory;
    /**
     * ProviderFactory appears three times. It is used once with five providers and no number, for
     * userRepositoryProvider, and twice with a trailing number for the two view model factories
     * declared here.
     */
    public final ProviderFactory paymentMethodsViewModelFactory;
    public final ProviderFactory paymentProfileViewModelFactory;
    public final DependencyProvider nifViewModelFactory;
    /**
     * Holds the memoized SwitchingProvider over the view model map. It can only be built once
     * every factory in that map exists, near the end of the constructor.
     */
    public final Provider viewModelFactoryProvider;
    public final ServiceProviderFactory stationsComponent;
    public final Provider<FenroTorTransactionRepository> fenroTorTransactionRepositoryProvider;
    /**
     * Memoized, from a ConstantProvider constant, so all users share one formatter. This differs
     * from consumptionsDateFormatterProvider below, which calls DateTimeFormatter.ofPattern on
     * every get().
     */
    public final Provider<DateTimeFormatter> dateFormatterProvider;
    /** The receipts' dates as the month's list shows them: day/month/year, as the coupons show dates. */
    public final Provider<DateTimeFormatter> consumptionsDateFormatterProvider = () -> DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /** The month's name for the month's list title; a new instance each time (SimpleDateFormat is not thread-safe). */
    public final Provider<SimpleDateFormat> simpleDateFormatProvider = () -> new SimpleDateFormat("MMMM", java.util.Locale.getDefault());
    public final ServiceProviderFactory talleViaComponent;
    public final Provider receiptMapperProvider;
    public final Provider yearConsumptionMapperProvider;
    public final Provider<HistoryManager> historyManagerProvider;
    public final ServiceProviderFactory contactsComponent;
    public final Provider<NifRepository> nifRepositoryProvider;
    public final ServiceProviderFactory frotaComponent;
    public final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
    public final Provider searchHistoryDaoProvider;
    public final Provider notificationDaoProvider;
    public final Provider promotionDaoProvider;
    public final Provider couponHistoryDaoProvider;
    public final Provider<FusedLocationProviderClient> locationClientProvider;

    /**
     * Each assignment below may use only fields assigned on earlier lines or in field
     * initializers. Java rejects reading a blank final field by simple name before it is
     * definitely assigned, so moving a line above its inputs fails to compile.
     */
    public AppComponent(PrioApplication application) {
        // A null application is rejected with a NullPointerException before any provider is built.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // Every provider derived from the application starts here. The six IndexedProvider
        // instances and chuckerInterceptorProvider all take applicationInstance.
        applicationInstance = new SwitchingProvider(6, application);
        // The memoized wrapper builds the value on the first get() and returns that same value
        // afterwards. contextProvider also feeds chuckerInterceptorProvider and
        // sessionManagerProvider.
        contextProvider = DoubleCheck.provider(new IndexedProvider(applicationInstance, 0));
        // chuckerInterceptorProvider takes both applicationInstance and the memoized
        // contextProvider, so it has to come after contextProvider.
        chuckerInterceptorProvider = DoubleCheck.provider(new TwoArgProvider(applicationInstance, contextProvider, 0));
        certificatePinnerProvider = DoubleCheck.provider(ConstantProvider.certificatePinner);
        // Combines the logging, chucker and certificate pinner providers. The factory itself is
        // not memoized, but httpClient, which takes it, is.
        contextComponent = new ServiceProviderFactory(loggingInterceptorProvider, chuckerInterceptorProvider, certificatePinnerProvider, 17);
        apiClientProvider = DoubleCheck.provider(new IndexedProvider(applicationInstance, 4));
        // clientConfigProvider is used again much later, by bannerRepositoryProvider.
        clientConfigProvider = DoubleCheck.provider(MapperConstants.intConst10);
        // sharedPrefsProvider needs apiClientProvider and clientConfigProvider from the two lines
        // above.
        sharedPrefsProvider = DoubleCheck.provider(new ServiceFactory(apiClientProvider, clientConfigProvider, 0));
        gsonProvider = DoubleCheck.provider(ConstantProvider.gson);
        // Needs contextComponent and sharedPrefsProvider from the lines above; retrofit, apiComponent
        // and every component sharing its arguments depend on this in turn.
        httpClient = DoubleCheck.provider(new ThreeArgProvider(contextComponent, sharedPrefsProvider, gsonProvider, 0));
        schedulerProvider = DoubleCheck.provider(ConstantProvider.schedulerProvider);
        // retrofit is built from httpClient and schedulerProvider with the number 1.
        // promotionRetrofit further down takes the same pair with the number 2.
        retrofit = DoubleCheck.provider(new ServiceFactory(httpClient, schedulerProvider, 1));
        resourcesProvider = DoubleCheck.provider(new IndexedProvider(applicationInstance, 3));
        // apiComponent has two consumers: promotionConfigStoreProvider on the next line and
        // loginManagerProvider much later.
        apiComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 5);
        promotionConfigStoreProvider = DoubleCheck.provider(new TwoArgProvider(apiComponent, sharedPrefsProvider, 3));
        // utilComponent is passed only to userRepositoryProvider.
        utilComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 15);
        locationMapperProvider = DoubleCheck.provider(MapperConstants.intConst15);
        stationMapperProvider = DoubleCheck.provider(MapperConstants.intConst19);
        // Combines the location and station mapper providers from the two lines above.
        // userRepositoryProvider and loginManagerProvider both take the result.
        stationLocationMapperProvider = DoubleCheck.provider(new ServiceFactory(locationMapperProvider, stationMapperProvider, 4));
        preferencesProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 22));
        // tokenProvider stays a local variable because userRepositoryProvider is its only
        // consumer.
        Provider tokenProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 21));
        // userRepositoryProvider is shared by the consumption, payment, FenroTor, auth, contacts and
        // frota graphs below, so it has to be assigned before any of them.
        userRepositoryProvider = DoubleCheck.provider(new ProviderFactory(utilComponent, sharedPrefsProvider, stationLocationMapperProvider, preferencesProvider, tokenProvider));
        // Built only from contextProvider. inject copies its instance into the application's
        // sessionManager field.
        sessionManagerProvider = DoubleCheck.provider(new ModuleProvider(contextProvider, 7));
        appManagerProvider = DoubleCheck.provider(new ModuleProvider(userRepositoryProvider, 28));
        eventRelaysProvider = DoubleCheck.provider(SharedRelays.relayAlpha);
        messagePresenterProvider = DoubleCheck.provider(SharedRelays.relayGamma);
        listenerDispatcherProvider = DoubleCheck.provider(SharedRelays.relayBeta);
        localeProvider = DoubleCheck.provider(ConstantProvider.locale);
        repositoryProvider = DoubleCheck.provider(new ModuleProvider(localeProvider, 0));
        // Used only to build paymentFlagsLoaderProvider, so it is not kept as a field.
        ServiceProviderFactory timeRepository = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 0);
        paymentFlagsLoaderProvider = DoubleCheck.provider(new TwoArgProvider(timeRepository, sharedPrefsProvider, 1));
        // statusRepository is handed only to stationRepositoryProvider, as its first argument.
        statusRepository = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 14);
        // stationApiComponent feeds filtersRepositoryProvider and nothing else here.
        stationApiComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 6);
        stationFilterMapperProvider = DoubleCheck.provider(MapperConstants.intConst13);
        // The fuel, paymentService and service mapper providers each feed
        // filtersRepositoryProvider, userStationsProvider and loginStationsComponent.
        // fuelMapperProvider also feeds fenroTorTransactionRepositoryProvider.
        fuelMapperProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 11));
        paymentServiceMapperProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 18));
        serviceMapperProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 14));
        scheduleMapperProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 17));
        dateFormatProvider = DoubleCheck.provider(ConstantProvider.dateFormat);
        // Depends on the four mapper providers and dateFormatProvider assigned just above; all of
        // them must exist first.
        filtersRepositoryProvider = DoubleCheck.provider(new FiltersRepositoryFactory(stationApiComponent, stationFilterMapperProvider, fuelMapperProvider, serviceMapperProvider, paymentServiceMapperProvider, scheduleMapperProvider, sharedPrefsProvider, dateFormatProvider));
        couponMapperProvider = DoubleCheck.provider(MapperConstants.intConst24);
        stationTypeStationMapperProvider = DoubleCheck.provider(new ModuleProvider(couponMapperProvider, 19));
        // Unlike the other ServiceProviderFactory instances, this one is wrapped in DoubleCheck,
        // so its result is memoized. It takes the three mapper providers in the order fuel,
        // paymentService, service.
        userStationsProvider = DoubleCheck.provider(new ServiceProviderFactory(fuelMapperProvider, paymentServiceMapperProvider, serviceMapperProvider, 19));
        // Takes the same three mapper providers as userStationsProvider, but in reverse order and
        // with the number 18. The parameters are raw Provider types, so the compiler would not
        // notice two of them swapped into the wrong slots.
        loginStationsComponent = new ServiceProviderFactory(serviceMapperProvider, paymentServiceMapperProvider, fuelMapperProvider, 18);
        paymentMapperProvider = DoubleCheck.provider(MapperConstants.intConst17);
        // promotionMapperProvider is local; promotionRepositoryProvider is its only consumer.
        Provider promotionMapperProvider = DoubleCheck.provider(MapperConstants.intConst14);
        promotionRepositoryProvider = DoubleCheck.provider(new ModuleProvider(promotionMapperProvider, 16));
        // Built from the same httpClient and schedulerProvider as retrofit but with its own
        // number, and only promotionComponent uses it.
        Provider promotionRetrofit = DoubleCheck.provider(new ServiceFactory(httpClient, schedulerProvider, 2));
        promotionComponent = new ServiceProviderFactory(promotionRetrofit, resourcesProvider, gsonProvider, 7);
        // Built from promotionComponent and promotionRepositoryProvider, so both must exist first.
        // stationRepositoryProvider is its one consumer.
        directionsManagerProvider = DoubleCheck.provider(new TwoArgProvider(promotionComponent, promotionRepositoryProvider, 2));
        // All eleven inputs are assigned above. The memoized result becomes one input of
        // paymentRepositoryProvider.
        stationRepositoryProvider = DoubleCheck.provider(new StationRepositoryFactory(statusRepository, filtersRepositoryProvider, couponMapperProvider, stationTypeStationMapperProvider, userStationsProvider, loginStationsComponent, paymentMapperProvider, promotionRepositoryProvider, sharedPrefsProvider, dateFormatProvider, directionsManagerProvider));
        paymentComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 10);
        cardMapperProvider = DoubleCheck.provider(MapperConstants.intConst18);
        nifMapperProvider = DoubleCheck.provider(MapperConstants.intConst21);
        phoneMapperProvider = DoubleCheck.provider(MapperConstants.intConst22);
        frotaMapperProvider = DoubleCheck.provider(MapperConstants.intConst16);
        driverMapperProvider = DoubleCheck.provider(MapperConstants.intConst23);
        // Pairs the frota and driver mapper providers. Only paymentRepositoryProvider takes the
        // result, while receiptMapperProvider uses the two mapper providers separately.
        frotaDriverMapperProvider = DoubleCheck.provider(new ServiceFactory(frotaMapperProvider, driverMapperProvider, 3));
        configComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 16);
        // configRepositoryProvider is shared by paymentRepositoryProvider, loginManagerProvider,
        // fenroTorTransactionRepositoryProvider and paymentMethodRepositoryProvider.
        configRepositoryProvider = DoubleCheck.provider(new ComponentFactory(configComponent, sharedPrefsProvider, 0));
        serverDateFormatterProvider = DoubleCheck.provider(ConstantProvider.serverDateFormatter);
        // paymentStateRepositoryProvider feeds both paymentRepositoryProvider and
        // walletRepositoryProvider, so they share its instance.
        paymentStateRepositoryProvider = DoubleCheck.provider(new ModuleProvider(serverDateFormatterProvider, 13));
        // Local because analyticsManagerProvider is its only consumer.
        Provider packageInfoProvider = DoubleCheck.provider(new IndexedProvider(applicationInstance, 1));
        analyticsManagerProvider = DoubleCheck.provider(new ModuleProvider(packageInfoProvider, 27));
        // Needs stationRepositoryProvider, configRepositoryProvider and analyticsManagerProvider from
        // earlier lines.
        paymentRepositoryProvider = DoubleCheck.provider(new PresenterFactory(paymentComponent, cardMapperProvider, stationRepositoryProvider, nifMapperProvider, phoneMapperProvider, frotaDriverMapperProvider, sharedPrefsProvider, configRepositoryProvider, paymentStateRepositoryProvider, analyticsManagerProvider));
        campaignMapperProvider = DoubleCheck.provider(MapperConstants.intConst9);
        utilityManagerProvider = DoubleCheck.provider(new ComponentFactory(configComponent, campaignMapperProvider, 1));
        fenroTorComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 9);
        pumpMapperProvider = DoubleCheck.provider(MapperConstants.intConst12);
        transactionMapperProvider = DoubleCheck.provider(MapperConstants.intConst11);
        // preferenceUtilsProvider is passed only to couponRepositoryProvider.
        preferenceUtilsProvider = DoubleCheck.provider(PreferenceUtils.factory);
        // Assigned before loginManagerProvider and the FenroTor view model factories, which all
        // take it.
        couponRepositoryProvider = DoubleCheck.provider(new ServiceProvider(fenroTorComponent, pumpMapperProvider, transactionMapperProvider, sharedPrefsProvider, preferenceUtilsProvider, userRepositoryProvider, 0));
        sessionPrefsHolderProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 9));
        authComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 1);
        socialAuthComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 4);
        // Wraps socialAuthComponent in a SwitchingProvider with the number 5 and then memoizes it.
        // loginManagerProvider is its consumer.
        latestValueHolderProvider = DoubleCheck.provider(new SwitchingProvider(5, socialAuthComponent));
        // Last of the repositories with many inputs; it relies on userRepositoryProvider,
        // configRepositoryProvider, analyticsManagerProvider and couponRepositoryProvider all being set.
        loginManagerProvider = DoubleCheck.provider(new PromotionModuleProvider(authComponent, apiComponent, userRepositoryProvider, latestValueHolderProvider, sharedPrefsProvider, stationLocationMapperProvider, configRepositoryProvider, analyticsManagerProvider, couponRepositoryProvider));
        assetsProvider = DoubleCheck.provider(new IndexedProvider(applicationInstance, 2));
        cameraPositionStoreProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 8));
        sharedPrefsHolderProvider = DoubleCheck.provider(new ModuleProvider(sharedPrefsProvider, 10));
        // consumptionComponent is used only by bannerRepositoryProvider.
        consumptionComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 2);
        consumptionMapperProvider = DoubleCheck.provider(ConstantProvider.bannerCache);
        // bannerRepositoryProvider feeds three unmemoized use cases below, built with the numbers
        // 25, 24 and 23. All three share this single memoized repository.
        bannerRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(consumptionComponent, clientConfigProvider, consumptionMapperProvider, userRepositoryProvider, 0));
        favoriteDaoProvider = DoubleCheck.provider(new ModuleProvider(localeProvider, 6));
        // The view model factories below are plain instances, not passed through
        // DoubleCheck.provider, unlike the repositories they take.
        fenroTorViewModelFactory = new ServiceProviderFactory(messagePresenterProvider, listenerDispatcherProvider, couponRepositoryProvider, 20);
        consumptionListUseCase = new ModuleProvider(bannerRepositoryProvider, 25);
        // userProfileUseCase is reused by consumptionsViewModelFactory and
        // paymentProfileViewModelFactory. Being unmemoized, it may yield a new value per get().
        userProfileUseCase = new ModuleProvider(userRepositoryProvider, 26);
        // This ServiceProvider takes six providers and no number, as does
        // fenroTorConsumptionViewModelFactory. The two numbered ServiceProvider instances are
        // repositories.
        consumptionsViewModelFactory = new ServiceProvider(messagePresenterProvider, listenerDispatcherProvider, userRepositoryProvider, consumptionListUseCase, userProfileUseCase, resourcesProvider);
        walletComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 13);
        // paymentStateStore is local; walletRepositoryProvider is its only consumer.
        Provider paymentStateStore = DoubleCheck.provider(new ModuleProvider(serverDateFormatterProvider, 15));
        // serverDateFormatterProvider reaches this repository three ways: directly, through
        // paymentStateStore, and through paymentStateRepositoryProvider.
        walletRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(walletComponent, paymentStateStore, serverDateFormatterProvider, paymentStateRepositoryProvider, 2));
        walletViewModelFactory = new ServiceProviderFactory(messagePresenterProvider, listenerDispatcherProvider, walletRepositoryProvider, 21);
        // fenroTorServiceViewModelFactory and pumpViewModelFactory take the same four providers.
        // Only the numbers 3 and 2 distinguish them.
        fenroTorServiceViewModelFactory = new DependencyProvider(messagePresenterProvider, listenerDispatcherProvider, couponRepositoryProvider, resourcesProvider, 3);
        aboutViewModelFactory = new ServiceProviderFactory(messagePresenterProvider, listenerDispatcherProvider, analyticsManagerProvider, 22);
        monthConsumptionsUseCase = new ModuleProvider(bannerRepositoryProvider, 24);
        consumptionDetailsUseCase = new ModuleProvider(bannerRepositoryProvider, 23);
        // Combines couponRepositoryProvider with the month and detail use cases built on
        // bannerRepositoryProvider. It therefore depends on the two use cases just above.
        fenroTorConsumptionViewModelFactory = new ServiceProvider(messagePresenterProvider, listenerDispatcherProvider, couponRepositoryProvider, resourcesProvider, monthConsumptionsUseCase, consumptionDetailsUseCase);
        pumpViewModelFactory = new DependencyProvider(messagePresenterProvider, listenerDispatcherProvider, couponRepositoryProvider, resourcesProvider, 2);
        // paymentMethodsViewModelFactory and paymentProfileViewModelFactory share their first four
        // providers. They differ in the last provider, userRepositoryProvider versus
        // userProfileUseCase, and in the numbers 1 and 2.
        paymentMethodsViewModelFactory = new ProviderFactory(resourcesProvider, messagePresenterProvider, listenerDispatcherProvider, paymentRepositoryProvider, userRepositoryProvider, 1);
        paymentProfileViewModelFactory = new ProviderFactory(resourcesProvider, messagePresenterProvider, listenerDispatcherProvider, paymentRepositoryProvider, userProfileUseCase, 2);
        // invoiceDaoProvider is local and consumed only by nifViewModelFactory.
        Provider invoiceDaoProvider = DoubleCheck.provider(new ModuleProvider(localeProvider, 4));
        nifViewModelFactory = new DependencyProvider(messagePresenterProvider, listenerDispatcherProvider, invoiceDaoProvider, userRepositoryProvider, 1);
        // View model classes mapped to the factories that create them
        LinkedHashMap viewModelFactories = DaggerCollections.newLinkedHashMapWithExpectedSize(10);
        viewModelFactories.put(promotions.LoyaltyViewModel.class, fenroTorViewModelFactory);
        viewModelFactories.put(PromotionsViewModel.class, consumptionsViewModelFactory);
        viewModelFactories.put(ProfileViewModel.class, walletViewModelFactory);
        viewModelFactories.put(OnboardingViewModel.class, fenroTorServiceViewModelFactory);
        viewModelFactories.put(BillingProfilesViewModel.class, aboutViewModelFactory);
        viewModelFactories.put(BannersViewModel.class, fenroTorConsumptionViewModelFactory);
        // This LoyaltyViewModel comes from app.presentation.home, not from promotions as in the
        // first entry. Both are distinct Class keys, so both entries stay in the map.
        viewModelFactories.put(LoyaltyViewModel.class, pumpViewModelFactory);
        viewModelFactories.put(LoggedInTalleViaTab.class, paymentMethodsViewModelFactory);
        viewModelFactories.put(GuestTalleViaTab.class, paymentProfileViewModelFactory);
        viewModelFactories.put(NifHeaderViewModel.class, nifViewModelFactory);
        // The promotions page's list (PromotionStationsFragment).
        viewModelFactories.put(promotions.LottieViewModel.class, (Provider) () -> new promotions.LottieViewModel(messagePresenterProvider.get(), listenerDispatcherProvider.get()));
        // The view model factories above must all be put before the entries are handed over
        // here.
        SwitchingProvider viewModelFactoryMap = new SwitchingProvider(viewModelFactories);
        // The memoized wrapper means all callers of viewModelFactoryProvider share one instance
        // built over the same map.
        viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider(0, viewModelFactoryMap));
        stationsComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 12);
        Provider routeMapperProvider = DoubleCheck.provider(MapperConstants.intConst20);
        // fenroTorTransactionRepositoryProvider is built from stationsComponent,
        // routeMapperProvider and four providers assigned earlier, including
        // configRepositoryProvider.
        fenroTorTransactionRepositoryProvider = DoubleCheck.provider(new ServiceProvider(stationsComponent, routeMapperProvider, fuelMapperProvider, nifMapperProvider, sharedPrefsProvider, configRepositoryProvider, 1));
        dateFormatterProvider = DoubleCheck.provider(ConstantProvider.dateFormatter);
        talleViaComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 8);
        // historyManagerProvider and monthReceiptsMapperProvider both depend on this, so it comes
        // first.
        receiptMapperProvider = DoubleCheck.provider(new DependencyProvider(stationMapperProvider, locationMapperProvider, frotaMapperProvider, driverMapperProvider, 0));
        // monthReceiptsMapperProvider is local and feeds only yearConsumptionMapperProvider.
        Provider monthReceiptsMapperProvider = DoubleCheck.provider(new ModuleProvider(receiptMapperProvider, 12));
        yearConsumptionMapperProvider = DoubleCheck.provider(new ModuleProvider(monthReceiptsMapperProvider, 20));
        // historyManagerProvider needs receiptMapperProvider and yearConsumptionMapperProvider.
        // The latter comes from receiptMapperProvider through monthReceiptsMapperProvider, so all
        // three must come first.
        historyManagerProvider = DoubleCheck.provider(new ThreeArgProvider(talleViaComponent, receiptMapperProvider, yearConsumptionMapperProvider, 2));
        contactsComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 3);
        // nifRepositoryProvider combines contactsComponent with locationMapperProvider and the
        // shared userRepositoryProvider.
        nifRepositoryProvider = DoubleCheck.provider(new ThreeArgProvider(contactsComponent, locationMapperProvider, userRepositoryProvider, 1));
        frotaComponent = new ServiceProviderFactory(retrofit, resourcesProvider, gsonProvider, 11);
        // paymentMethodRepositoryProvider takes frotaComponent with stationMapperProvider,
        // userRepositoryProvider and configRepositoryProvider.
        paymentMethodRepositoryProvider = DoubleCheck.provider(new RepositoryProvider(frotaComponent, stationMapperProvider, userRepositoryProvider, configRepositoryProvider, 1));
        searchHistoryDaoProvider = DoubleCheck.provider(new ModuleProvider(localeProvider, 1));
        notificationDaoProvider = DoubleCheck.provider(new ModuleProvider(localeProvider, 3));
        promotionDaoProvider = DoubleCheck.provider(new ModuleProvider(localeProvider, 5));
        couponHistoryDaoProvider = DoubleCheck.provider(new ModuleProvider(localeProvider, 2));
        locationClientProvider = DoubleCheck.provider(new IndexedProvider(applicationInstance, 5));
    }

    /**
     * Static and takes the component, so any caller needs a fully constructed component. Each call
     * builds a new NetworkHandle.
     */
    public static NetworkHandle provideConsumptionsHolder(AppComponent appComponent) {
        // The user repository is memoized, so every NetworkHandle wraps the same instance that
        // inject gave the application.
        return new NetworkHandle((UserRepository) appComponent.userRepositoryProvider.get());
    }

    /**
     * inject ignores the declared Object type: any instance that is not a PrioApplication fails
     * the cast with a ClassCastException.
     */
    @Override
    public final void inject(Object instance) {
        PrioApplication application = (PrioApplication) instance;
        // createActivityInjector runs on every inject call, so each call builds a new map and a
        // new dispatching injector.
        application.activityInjector = createActivityInjector();
        // Each of these three get() calls creates its value on first use. Later reads of the same
        // providers return those same instances.
        application.promotionConfigStore = (PromotionConfigStore) promotionConfigStoreProvider.get();
        application.userRepository = (UserRepository) userRepositoryProvider.get();
        application.sessionManager = (SessionManager) sessionManagerProvider.get();
    }

    /**
     * Each call builds a new class-to-factory map from the 81 factory fields and wraps it in a new
     * DispatchingAndroidInjector.
     */
    public final DispatchingAndroidInjector<Object> createActivityInjector() {
        // Sized for exactly the 81 entries put below: 30 ActivityProviderFactory, 30
        // ConsumptionsTabAdapter and 21 ActivityMembersFactory values.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(81);
        // Keys are the exact classes of the objects to inject. The injector looks up an object's
        // own class, so a subclass of a listed class needs its own entry.
        map.put(SplashActivity.class, splashActivityProvider);
        map.put(WhatsNewTourActivity.class, whatsNewTourActivityProvider);
        map.put(AppTourActivity.class, appTourActivityProvider);
        map.put(AuthenticationActivity.class, authenticationActivityProvider);
        map.put(ConsentsActivity.class, consentsActivityProvider);
        map.put(EmailLoginActivity.class, emailLoginActivityProvider);
        map.put(EmailCreateActivity.class, emailCreateActivityProvider);
        map.put(EmailConfirmationActivity.class, emailConfirmationActivityProvider);
        map.put(EmailPwdResetActivity.class, emailPwdResetActivityProvider);
        map.put(SocialAuthWebviewActivity.class, socialAuthWebviewActivityProvider);
        map.put(StationsActivity.class, stationsActivityProvider);
        map.put(StationDetailActivity.class, stationDetailActivityProvider);
        map.put(StationFiltersActivity.class, stationFiltersActivityProvider);
        map.put(TalleViaMainActivity.class, talleViaMainActivityProvider);
        map.put(TalleViaQRCodePaymentActivity.class, talleViaQRCodePaymentActivityProvider);
        map.put(TalleViaQRCodeReceiptActivity.class, talleViaQRCodeReceiptActivityProvider);
        map.put(TalleViaBasketResumeActivity.class, talleViaBasketResumeActivityProvider);
        map.put(TalleViaReceiptSuccessActivity.class, talleViaReceiptSuccessActivityProvider);
        map.put(TalleViaReceiptActivity.class, talleViaReceiptActivityProvider);
        map.put(TalleViaWarningActivity.class, talleViaWarningActivityProvider);
        map.put(PrioFrotaPaymentPinStep1Activity.class, prioFrotaPaymentPinStep1ActivityProvider);
        map.put(PrioFrotaPaymentDriverDataStep2Activity.class, prioFrotaPaymentDriverDataStep2ActivityProvider);
        map.put(TalleViaFrotaDriverDataActivity.class, talleViaFrotaDriverDataActivityProvider);
        map.put(TalleViaFrotaPinActivity.class, talleViaFrotaPinActivityProvider);
        map.put(ProfileActivity.class, profileActivityProvider);
        map.put(ProfileEditActivity.class, profileEditActivityProvider);
        map.put(ProfileDeleteActivity.class, profileDeleteActivityProvider);
        map.put(ProfileChangePwdActivity.class, profileChangePwdActivityProvider);
        map.put(NifListActivity.class, nifListActivityProvider);
        map.put(NifDetailActivity.class, nifDetailActivityProvider);
        map.put(PaymentMethodsActivity.class, paymentMethodsActivityProvider);
        map.put(PaymentWebActivity.class, paymentWebActivityProvider);
        map.put(Payment3DSecureWebActivity.class, payment3DSecureWebActivityProvider);
        map.put(PaymentMethodPhoneActivity.class, paymentMethodPhoneActivityProvider);
        map.put(PaymentMethodFrotaEditActivity.class, paymentMethodFrotaEditActivityProvider);
        map.put(ConsumptionsActivity.class, consumptionsActivityProvider);
        map.put(MonthConsumptionsActivity.class, monthConsumptionsActivityProvider);
        // ConsumptionDetailsActivity maps to a ConsumptionsTabAdapter while ConsumptionsActivity
        // maps to an ActivityProviderFactory. The map holds raw values, so the factory class can
        // differ per entry.
        map.put(ConsumptionDetailsActivity.class, consumptionDetailsActivityProvider);
        map.put(SettingsActivity.class, settingsActivityProvider);
        map.put(PrioWebActivity.class, prioWebActivityProvider);
        map.put(SupportActivity.class, supportActivityProvider);
        map.put(ContactsActivity.class, contactsActivityProvider);
        map.put(ConfigurationsActivity.class, configurationsActivityProvider);
        map.put(PromotionsActivity.class, promotionsActivityProvider);
        map.put(PromocodeAddActivity.class, promocodeAddActivityProvider);
        map.put(PromocodeShareActivity.class, promocodeShareActivityProvider);
        map.put(PromotionStationListActivity.class, promotionStationListActivityProvider);
        map.put(RoutePlannerActivity.class, routePlannerActivityProvider);
        map.put(FenroTorActivity.class, fenroTorActivityProvider);
        map.put(FenroTorTourActivity.class, fenroTorTourActivityProvider);
        map.put(FenroTorTourForNifActivity.class, fenroTorTourForNifActivityProvider);
        map.put(ElectronicInvoiceTourForNifActivity.class, electronicInvoiceTourForNifActivityProvider);
        map.put(FenroTorServiceStep1Activity.class, fenroTorServiceStep1ActivityProvider);
        map.put(FenroTorServiceStep2Activity.class, fenroTorServiceStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep1Activity.class, fenroTorServiceFrotaStep1ActivityProvider);
        map.put(FenroTorServiceFrotaStep2Activity.class, fenroTorServiceFrotaStep2ActivityProvider);
        map.put(FenroTorServiceFrotaStep3Activity.class, fenroTorServiceFrotaStep3ActivityProvider);
        map.put(FenroTorServiceFrotaPinActivity.class, fenroTorServiceFrotaPinActivityProvider);
        map.put(NifListForFenroTorActivity.class, nifListForFenroTorActivityProvider);
        map.put(WarningForFenroTorUnavailableActivity.class, warningForFenroTorUnavailableActivityProvider);
        map.put(WarningForPaymentMethodActivity.class, warningForPaymentMethodActivityProvider);
        map.put(WarningForPumpRejectedActivity.class, warningForPumpRejectedActivityProvider);
        map.put(WarningForTransactionTimeoutActivity.class, warningForTransactionTimeoutActivityProvider);
        map.put(WarningForPumpInUseActivity.class, warningForPumpInUseActivityProvider);
        map.put(FenroTorServiceResumeActivity.class, fenroTorServiceResumeActivityProvider);
        map.put(FenroTorServiceFrotaResumeActivity.class, fenroTorServiceFrotaResumeActivityProvider);
        map.put(FenroTorServiceSupplyActivity.class, fenroTorServiceSupplyActivityProvider);
        map.put(FenroTorServiceFrotaSupplyActivity.class, fenroTorServiceFrotaSupplyActivityProvider);
        map.put(FenroTorServiceReceiptActivity.class, fenroTorServiceReceiptActivityProvider);
        map.put(FenroTorServiceCouponPickerActivity.class, fenroTorServiceCouponPickerActivityProvider);
        map.put(FenroTorServiceFrotaReceiptActivity.class, fenroTorServiceFrotaReceiptActivityProvider);
        map.put(FrotaCardIntroActivity.class, frotaCardIntroActivityProvider);
        map.put(FrotaCardRegisterActivity.class, frotaCardRegisterActivityProvider);
        map.put(FrotaCardApprovingActivity.class, frotaCardApprovingActivityProvider);
        // FrotaBaseActivity is imported from app.presentation.frota rather than the prio.app
        // packages, yet it is keyed like the others.
        map.put(FrotaBaseActivity.class, frotaBaseActivityProvider);
        map.put(FenroTorServiceFrotaValuePickerActivity.class, fenroTorServiceFrotaValuePickerActivityProvider);
        map.put(FenroTorServiceValuePickerActivity.class, fenroTorServiceValuePickerActivityProvider);
        map.put(ActiveCampaignActivity.class, activeCampaignActivityProvider);
        map.put(CouponDetailActivity.class, couponDetailActivityProvider);
        // Not an activity: this service class and the image module class on the next line use the
        // same map.
        map.put(PushNotificationMessagingService.class, pushNotificationMessagingServiceProvider);
        map.put(PrioGlideModule.class, prioGlideModuleProvider);
        // With 81 entries the unmodifiable branch is taken, so the injector receives a read-only
        // view of the map.
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No string-keyed factories are supplied, so only the class-keyed map above can match.
        Map keyedInjectorFactories = Collections.emptyMap();
        // The dispatching injector merges both maps into one lookup. An object whose class has no
        // entry cannot be injected through it.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, keyedInjectorFactories);
    }
}
