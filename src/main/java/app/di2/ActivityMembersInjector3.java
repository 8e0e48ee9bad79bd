/*
 * Fills the injectable fields of one of two screens, picked by the constructor used: a
 * ConsumptionsActivity (index 0) or a WhatsNewTourActivity (index 1). Each constructor stores the
 * component and the activity, then creates three child providers whose class depends on the index.
 * inject switches on that same index. It pulls shared services from the AppComponent's providers
 * and builds view models, presenters and config objects. It also installs a
 * DispatchingAndroidInjector whose class-keyed map joins the component-level bindings with the
 * three child providers. The map builders cast those providers back to the class their constructor
 * created, so each builder may only run for its own index, which inject guarantees.
 */
package app.di2;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.SessionPrefsHolder;
import app.payment2.UserRepository;
import app.presentation.frota.FrotaBaseActivity;
import app.presentation.tour.FifthTourPage;
import app.presentation.tour2.BaseToolbarActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import ui.base.TourPage;
import app.presentation.tour.SecondTourPage;
import app.presentation.tour.ThirdTourPage;
import ui.consumption.ConsumptionFragment;
import ui.consumption.PlaceholderFragment;
import ui.consumption.RecyclerFragment;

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
 * Implements AndroidInjector over Object so one class can serve both screens; the real type checks
 * happen in the casts inside inject, so passing any other kind of object ends in a
 * ClassCastException.
 */
public final class ActivityMembersInjector3 implements AndroidInjector<Object> {
  /**
   * Source of every shared binding; inject and the create methods read its providers at call time,
   * so this object caches nothing except the three child providers.
   */
  public final AppComponent component;

  /**
   * Typed as BaseToolbarActivity so it can hold either constructor's argument. The DialogPresenter
   * and AppConfig built by the create methods wrap this stored activity, not the object passed to
   * inject, so an injector should only be applied to the activity it was built with.
   */
  public final BaseToolbarActivity activity;

  // 0 injects a ConsumptionsActivity, 1 a WhatsNewTourActivity
  public final int index;

  public final dagger.android.AndroidInjector self;

  /**
   * Three child providers, made once in the constructor. Index 0 stores ProviderOfInteractor
   * instances and index 1 stores CreatorProviderForInjector instances; the two map builders depend
   * on this by casting each slot back to one of those classes.
   */
  public final javax.inject.Provider firstProvider;
  public final javax.inject.Provider secondProvider;
  public final javax.inject.Provider thirdProvider;

  /**
   * Builds the index-0 injector for the consumptions screen; the fields it sets decide which
   * branch inject takes and which map builder the slots are valid for.
   */
  public ActivityMembersInjector3(AppComponent component, ConsumptionsActivity activity){
    this.self = this;
    // Final, so this object takes the consumptions branch of inject for its whole lifetime.
    this.index = 0;
    this.component = component;
    this.activity = activity;
    
    // Each slot keeps a reference to this injector and its own number; the slots are created once
    // here and reused by every map that inject builds later.
    firstProvider  = new ProviderOfInteractor(this, 0);
    secondProvider  = new ProviderOfInteractor(this, 1);
    thirdProvider  = new ProviderOfInteractor(this, 2);
    
  }

  /**
   * Builds the index-1 injector. Slots 0, 1 and 2 line up with TourPage, SecondTourPage and
   * ThirdTourPage in createActivityMap.
   */
  public ActivityMembersInjector3(AppComponent component, WhatsNewTourActivity activity){
    this.self = this;
    // Final, so this object takes the tour branch of inject for its whole lifetime.
    this.index = 1;
    this.component = component;
    this.activity = activity;
    
    // CreatorProviderForInjector rather than ProviderOfInteractor, because createActivityMap casts
    // its slots to this class; an index-1 injector run through createConsumptionsActivityMap would
    // fail that cast.
    firstProvider  = new CreatorProviderForInjector(this, 0);
    secondProvider  = new CreatorProviderForInjector(this, 1);
    thirdProvider  = new CreatorProviderForInjector(this, 2);
    
  }

  /**
   * Picks the branch from index, not from the runtime type of target, so the target must match the
   * constructor. For example, an index-1 injector given a ConsumptionsActivity fails at the
   * WhatsNewTourActivity cast, before any field is written. Each call builds fresh injector maps,
   * presenters, configs and view models. Only the component's providers decide whether the shared
   * services are reused between calls.
   */
  @Override
  public void inject(Object target) {
    
    // index can only be 0 or 1, as set by the two constructors, so exactly one branch runs for
    // every call.
    switch (index) {
      case 0:
        // The cast is the first statement, so a wrong target throws before any field is written
        // and no half-injected activity is left behind.
        ConsumptionsActivity activity0 = (ConsumptionsActivity) target;
        
        // A new DispatchingAndroidInjector on each call, holding this screen's three fragment
        // slots next to the component bindings; a class that is not in its map has no injector
        // there.
        activity0.androidInjector = createConsumptionsActivityMap();
        // Each get() goes back to the component; whether the activity and its view models end up
        // sharing one instance of a service depends on how the component scopes it.
        activity0.uiActions = (EventRelays) component.eventRelaysProvider.get();
        activity0.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
        activity0.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
        // The presenter builds its own AppConfig through createConsumptionsDataSource, so it does
        // not hold the instance assigned to preferences on the next line, although both wrap the
        // stored activity.
        activity0.uiMessages = createConsumptionsPresenter();
        activity0.preferences = createConsumptionsDataSource();
        activity0.analytics = (resources.ResourcesProvider) component.resourcesProvider.get();
        // The casts turn the raw providers' Object results into the constructor's parameter types,
        // so a provider bound to a different type fails here at run time. Arguments follow the
        // constructor's order: resources, scheduler, message presenter, listener dispatcher, then
        // a consumptions holder from the component's static provide method.
        activity0.viewModel = new viewmodels.AccountViewModel(
            (resources.ResourcesProvider) component.resourcesProvider.get(),
             (app.scheduler.SchedulerProvider) component.schedulerProvider.get(),
             (MessagePresenter) component.messagePresenterProvider.get(),
             (ListenerDispatcher) component.listenerDispatcherProvider.get(),
            AppComponent.provideConsumptionsHolder(component));
        // This field and the two view models below are set only in this branch; the tour branch
        // assigns none of them.
        activity0.profileState = (UserRepository) component.userRepositoryProvider.get();
        // Calls provideConsumptionsHolder again instead of reusing the earlier result, so this
        // view model and AccountViewModel share one holder only if that method hands back the same
        // object on each call.
        activity0.profileToolbarViewModel = new app.presentation.menu.HeaderState(
            (resources.ResourcesProvider) component.resourcesProvider.get(),
             (app.scheduler.SchedulerProvider) component.schedulerProvider.get(),
             (MessagePresenter) component.messagePresenterProvider.get(),
             (ListenerDispatcher) component.listenerDispatcherProvider.get(),
             (UserRepository) component.userRepositoryProvider.get(),
            AppComponent.provideConsumptionsHolder(component));
        // Takes the analytics manager as its last dependency in place of a consumptions holder,
        // unlike the other two view models in this branch.
        activity0.bottomNavigationViewModel = new app.presentation.menu.BottomMenuModel(
            (resources.ResourcesProvider) component.resourcesProvider.get(),
             (app.scheduler.SchedulerProvider) component.schedulerProvider.get(),
             (MessagePresenter) component.messagePresenterProvider.get(),
             (ListenerDispatcher) component.listenerDispatcherProvider.get(),
             (UserRepository) component.userRepositoryProvider.get(),
             (analytics.AnalyticsManager) component.analyticsManagerProvider.get());
        break;
      
      // Tour branch: the same base fields as the consumptions branch, with a different injector
      // map, presenter, config and view model.
      case 1:
        // The cast checks for WhatsNewTourActivity, but the variable is typed BaseToolbarActivity,
        // so only fields declared on that base type are assigned below.
        BaseToolbarActivity activity2 = (WhatsNewTourActivity) target;
        
        // createActivityMap casts the slots to CreatorProviderForInjector, which succeeds only
        // because the index-1 constructor created them.
        activity2.androidInjector = createActivityMap();
        activity2.uiActions = (EventRelays) component.eventRelaysProvider.get();
        activity2.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
        activity2.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
        // As in the consumptions branch, the presenter gets its own AppConfig, separate from the
        // one stored in preferences.
        activity2.uiMessages = createWhatsNewPresenter();
        activity2.preferences = createWhatsNewDataSource();
        activity2.analytics = (resources.ResourcesProvider) component.resourcesProvider.get();
        // The tour view model takes the session prefs holder as its fifth dependency where the
        // consumptions branch passes a consumptions holder.
        activity2.viewModel = new FifthTourPage(
            (resources.ResourcesProvider) component.resourcesProvider.get(),
             (app.scheduler.SchedulerProvider) component.schedulerProvider.get(),
             (MessagePresenter) component.messagePresenterProvider.get(),
             (ListenerDispatcher) component.listenerDispatcherProvider.get(),
             (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
        break;
      
    }
  }



  /**
   * Builds the class-keyed injector map for the tour screen: 81 component entries, identical to
   * those in createConsumptionsActivityMap, then the three CreatorProviderForInjector slots. The
   * LinkedHashMap keeps insertion order, but dispatch looks entries up by class key, so the order
   * does not affect which injector a class gets.
   */
  public DispatchingAndroidInjector createActivityMap() {
    // Presized like the consumptions map, for 84 puts, so filling it does not force the table to
    // grow.
    Map builderActivity = DaggerCollections.newLinkedHashMapWithExpectedSize(84);
    // Each value is read from a component field at call time; a provider field that is still null
    // when this runs is stored as null in the map.
    builderActivity.put(SplashActivity.class, component.splashActivityProvider);
    // The two host activities are keys here as well, each bound to the component's own provider
    // rather than to this injector.
    builderActivity.put(WhatsNewTourActivity.class, component.whatsNewTourActivityProvider);
    builderActivity.put(AppTourActivity.class, component.appTourActivityProvider);
    builderActivity.put(AuthenticationActivity.class, component.authenticationActivityProvider);
    builderActivity.put(ConsentsActivity.class, component.consentsActivityProvider);
    builderActivity.put(EmailLoginActivity.class, component.emailLoginActivityProvider);
    builderActivity.put(EmailCreateActivity.class, component.emailCreateActivityProvider);
    builderActivity.put(EmailConfirmationActivity.class, component.emailConfirmationActivityProvider);
    builderActivity.put(EmailPwdResetActivity.class, component.emailPwdResetActivityProvider);
    builderActivity.put(SocialAuthWebviewActivity.class, component.socialAuthWebviewActivityProvider);
    builderActivity.put(StationsActivity.class, component.stationsActivityProvider);
    builderActivity.put(StationDetailActivity.class, component.stationDetailActivityProvider);
    builderActivity.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    builderActivity.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    builderActivity.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    builderActivity.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    builderActivity.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    builderActivity.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    builderActivity.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    builderActivity.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    builderActivity.put(PrioFrotaPaymentPinStep1Activity.class, component.prioFrotaPaymentPinStep1ActivityProvider);
    builderActivity.put(PrioFrotaPaymentDriverDataStep2Activity.class, component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    builderActivity.put(TalleViaFrotaDriverDataActivity.class, component.talleViaFrotaDriverDataActivityProvider);
    builderActivity.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    builderActivity.put(ProfileActivity.class, component.profileActivityProvider);
    builderActivity.put(ProfileEditActivity.class, component.profileEditActivityProvider);
    builderActivity.put(ProfileDeleteActivity.class, component.profileDeleteActivityProvider);
    builderActivity.put(ProfileChangePwdActivity.class, component.profileChangePwdActivityProvider);
    builderActivity.put(NifListActivity.class, component.nifListActivityProvider);
    builderActivity.put(NifDetailActivity.class, component.nifDetailActivityProvider);
    builderActivity.put(PaymentMethodsActivity.class, component.paymentMethodsActivityProvider);
    builderActivity.put(PaymentWebActivity.class, component.paymentWebActivityProvider);
    builderActivity.put(Payment3DSecureWebActivity.class, component.payment3DSecureWebActivityProvider);
    builderActivity.put(PaymentMethodPhoneActivity.class, component.paymentMethodPhoneActivityProvider);
    builderActivity.put(PaymentMethodFrotaEditActivity.class, component.paymentMethodFrotaEditActivityProvider);
    builderActivity.put(ConsumptionsActivity.class, component.consumptionsActivityProvider);
    builderActivity.put(MonthConsumptionsActivity.class, component.monthConsumptionsActivityProvider);
    builderActivity.put(ConsumptionDetailsActivity.class, component.consumptionDetailsActivityProvider);
    builderActivity.put(SettingsActivity.class, component.settingsActivityProvider);
    builderActivity.put(PrioWebActivity.class, component.prioWebActivityProvider);
    builderActivity.put(SupportActivity.class, component.supportActivityProvider);
    builderActivity.put(ContactsActivity.class, component.contactsActivityProvider);
    builderActivity.put(ConfigurationsActivity.class, component.configurationsActivityProvider);
    builderActivity.put(PromotionsActivity.class, component.promotionsActivityProvider);
    builderActivity.put(PromocodeAddActivity.class, component.promocodeAddActivityProvider);
    builderActivity.put(PromocodeShareActivity.class, component.promocodeShareActivityProvider);
    builderActivity.put(PromotionStationListActivity.class, component.promotionStationListActivityProvider);
    builderActivity.put(RoutePlannerActivity.class, component.routePlannerActivityProvider);
    builderActivity.put(FenroTorActivity.class, component.fenroTorActivityProvider);
    builderActivity.put(FenroTorTourActivity.class, component.fenroTorTourActivityProvider);
    builderActivity.put(FenroTorTourForNifActivity.class, component.fenroTorTourForNifActivityProvider);
    builderActivity.put(ElectronicInvoiceTourForNifActivity.class, component.electronicInvoiceTourForNifActivityProvider);
    builderActivity.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    builderActivity.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    builderActivity.put(FenroTorServiceFrotaStep1Activity.class, component.fenroTorServiceFrotaStep1ActivityProvider);
    builderActivity.put(FenroTorServiceFrotaStep2Activity.class, component.fenroTorServiceFrotaStep2ActivityProvider);
    builderActivity.put(FenroTorServiceFrotaStep3Activity.class, component.fenroTorServiceFrotaStep3ActivityProvider);
    builderActivity.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    builderActivity.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    builderActivity.put(WarningForFenroTorUnavailableActivity.class, component.warningForFenroTorUnavailableActivityProvider);
    builderActivity.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    builderActivity.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    builderActivity.put(WarningForTransactionTimeoutActivity.class, component.warningForTransactionTimeoutActivityProvider);
    builderActivity.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    builderActivity.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    builderActivity.put(FenroTorServiceFrotaResumeActivity.class, component.fenroTorServiceFrotaResumeActivityProvider);
    builderActivity.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    builderActivity.put(FenroTorServiceFrotaSupplyActivity.class, component.fenroTorServiceFrotaSupplyActivityProvider);
    builderActivity.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    builderActivity.put(FenroTorServiceCouponPickerActivity.class, component.fenroTorServiceCouponPickerActivityProvider);
    builderActivity.put(FenroTorServiceFrotaReceiptActivity.class, component.fenroTorServiceFrotaReceiptActivityProvider);
    builderActivity.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    builderActivity.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    builderActivity.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    builderActivity.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    builderActivity.put(FenroTorServiceFrotaValuePickerActivity.class, component.fenroTorServiceFrotaValuePickerActivityProvider);
    builderActivity.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    builderActivity.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    builderActivity.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    // Non-activity classes share this one map; entries are found only by class, whatever kind of
    // object is being injected.
    builderActivity.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    builderActivity.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    
        // The casts require the slots built by the index-1 constructor; on an index-0 injector
        // they throw ClassCastException.
        builderActivity.put(TourPage.class, (CreatorProviderForInjector) firstProvider);
        builderActivity.put(TourPage.class, (CreatorProviderForInjector) secondProvider);
        builderActivity.put(TourPage.class, (CreatorProviderForInjector) thirdProvider);
        // The class map is wrapped as unmodifiable so the returned injector cannot change it; the
        // second map, for bindings keyed by name, is empty.
        return DispatchingAndroidInjector_Factory.newInstance(
          builderActivity.isEmpty()
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(builderActivity),
          Collections.emptyMap());
  }


  /**
   * Same component entries as createActivityMap, plus the three fragment classes this screen
   * hosts, each mapped to its own ProviderOfInteractor slot.
   */
  public DispatchingAndroidInjector createConsumptionsActivityMap() {
    // The expected size of 84 matches the puts exactly: 81 component entries plus 3 fragment
    // entries with distinct keys.
    Map builderConsumptionsActivity = DaggerCollections.newLinkedHashMapWithExpectedSize(84);
    // These entries repeat createActivityMap line for line, so a new binding has to be added to
    // both builders to be reachable from both screens.
    builderConsumptionsActivity.put(SplashActivity.class, component.splashActivityProvider);
    builderConsumptionsActivity.put(WhatsNewTourActivity.class, component.whatsNewTourActivityProvider);
    builderConsumptionsActivity.put(AppTourActivity.class, component.appTourActivityProvider);
    builderConsumptionsActivity.put(AuthenticationActivity.class, component.authenticationActivityProvider);
    builderConsumptionsActivity.put(ConsentsActivity.class, component.consentsActivityProvider);
    builderConsumptionsActivity.put(EmailLoginActivity.class, component.emailLoginActivityProvider);
    builderConsumptionsActivity.put(EmailCreateActivity.class, component.emailCreateActivityProvider);
    builderConsumptionsActivity.put(EmailConfirmationActivity.class, component.emailConfirmationActivityProvider);
    builderConsumptionsActivity.put(EmailPwdResetActivity.class, component.emailPwdResetActivityProvider);
    builderConsumptionsActivity.put(SocialAuthWebviewActivity.class, component.socialAuthWebviewActivityProvider);
    builderConsumptionsActivity.put(StationsActivity.class, component.stationsActivityProvider);
    builderConsumptionsActivity.put(StationDetailActivity.class, component.stationDetailActivityProvider);
    builderConsumptionsActivity.put(StationFiltersActivity.class, component.stationFiltersActivityProvider);
    builderConsumptionsActivity.put(TalleViaMainActivity.class, component.talleViaMainActivityProvider);
    builderConsumptionsActivity.put(TalleViaQRCodePaymentActivity.class, component.talleViaQRCodePaymentActivityProvider);
    builderConsumptionsActivity.put(TalleViaQRCodeReceiptActivity.class, component.talleViaQRCodeReceiptActivityProvider);
    builderConsumptionsActivity.put(TalleViaBasketResumeActivity.class, component.talleViaBasketResumeActivityProvider);
    builderConsumptionsActivity.put(TalleViaReceiptSuccessActivity.class, component.talleViaReceiptSuccessActivityProvider);
    builderConsumptionsActivity.put(TalleViaReceiptActivity.class, component.talleViaReceiptActivityProvider);
    builderConsumptionsActivity.put(TalleViaWarningActivity.class, component.talleViaWarningActivityProvider);
    builderConsumptionsActivity.put(PrioFrotaPaymentPinStep1Activity.class, component.prioFrotaPaymentPinStep1ActivityProvider);
    builderConsumptionsActivity.put(PrioFrotaPaymentDriverDataStep2Activity.class, component.prioFrotaPaymentDriverDataStep2ActivityProvider);
    builderConsumptionsActivity.put(TalleViaFrotaDriverDataActivity.class, component.talleViaFrotaDriverDataActivityProvider);
    builderConsumptionsActivity.put(TalleViaFrotaPinActivity.class, component.talleViaFrotaPinActivityProvider);
    builderConsumptionsActivity.put(ProfileActivity.class, component.profileActivityProvider);
    builderConsumptionsActivity.put(ProfileEditActivity.class, component.profileEditActivityProvider);
    builderConsumptionsActivity.put(ProfileDeleteActivity.class, component.profileDeleteActivityProvider);
    builderConsumptionsActivity.put(ProfileChangePwdActivity.class, component.profileChangePwdActivityProvider);
    builderConsumptionsActivity.put(NifListActivity.class, component.nifListActivityProvider);
    builderConsumptionsActivity.put(NifDetailActivity.class, component.nifDetailActivityProvider);
    builderConsumptionsActivity.put(PaymentMethodsActivity.class, component.paymentMethodsActivityProvider);
    builderConsumptionsActivity.put(PaymentWebActivity.class, component.paymentWebActivityProvider);
    builderConsumptionsActivity.put(Payment3DSecureWebActivity.class, component.payment3DSecureWebActivityProvider);
    builderConsumptionsActivity.put(PaymentMethodPhoneActivity.class, component.paymentMethodPhoneActivityProvider);
    builderConsumptionsActivity.put(PaymentMethodFrotaEditActivity.class, component.paymentMethodFrotaEditActivityProvider);
    builderConsumptionsActivity.put(ConsumptionsActivity.class, component.consumptionsActivityProvider);
    builderConsumptionsActivity.put(MonthConsumptionsActivity.class, component.monthConsumptionsActivityProvider);
    builderConsumptionsActivity.put(ConsumptionDetailsActivity.class, component.consumptionDetailsActivityProvider);
    builderConsumptionsActivity.put(SettingsActivity.class, component.settingsActivityProvider);
    builderConsumptionsActivity.put(PrioWebActivity.class, component.prioWebActivityProvider);
    builderConsumptionsActivity.put(SupportActivity.class, component.supportActivityProvider);
    builderConsumptionsActivity.put(ContactsActivity.class, component.contactsActivityProvider);
    builderConsumptionsActivity.put(ConfigurationsActivity.class, component.configurationsActivityProvider);
    builderConsumptionsActivity.put(PromotionsActivity.class, component.promotionsActivityProvider);
    builderConsumptionsActivity.put(PromocodeAddActivity.class, component.promocodeAddActivityProvider);
    builderConsumptionsActivity.put(PromocodeShareActivity.class, component.promocodeShareActivityProvider);
    builderConsumptionsActivity.put(PromotionStationListActivity.class, component.promotionStationListActivityProvider);
    builderConsumptionsActivity.put(RoutePlannerActivity.class, component.routePlannerActivityProvider);
    builderConsumptionsActivity.put(FenroTorActivity.class, component.fenroTorActivityProvider);
    builderConsumptionsActivity.put(FenroTorTourActivity.class, component.fenroTorTourActivityProvider);
    builderConsumptionsActivity.put(FenroTorTourForNifActivity.class, component.fenroTorTourForNifActivityProvider);
    builderConsumptionsActivity.put(ElectronicInvoiceTourForNifActivity.class, component.electronicInvoiceTourForNifActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceStep1Activity.class, component.fenroTorServiceStep1ActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceStep2Activity.class, component.fenroTorServiceStep2ActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaStep1Activity.class, component.fenroTorServiceFrotaStep1ActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaStep2Activity.class, component.fenroTorServiceFrotaStep2ActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaStep3Activity.class, component.fenroTorServiceFrotaStep3ActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaPinActivity.class, component.fenroTorServiceFrotaPinActivityProvider);
    builderConsumptionsActivity.put(NifListForFenroTorActivity.class, component.nifListForFenroTorActivityProvider);
    builderConsumptionsActivity.put(WarningForFenroTorUnavailableActivity.class, component.warningForFenroTorUnavailableActivityProvider);
    builderConsumptionsActivity.put(WarningForPaymentMethodActivity.class, component.warningForPaymentMethodActivityProvider);
    builderConsumptionsActivity.put(WarningForPumpRejectedActivity.class, component.warningForPumpRejectedActivityProvider);
    builderConsumptionsActivity.put(WarningForTransactionTimeoutActivity.class, component.warningForTransactionTimeoutActivityProvider);
    builderConsumptionsActivity.put(WarningForPumpInUseActivity.class, component.warningForPumpInUseActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceResumeActivity.class, component.fenroTorServiceResumeActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaResumeActivity.class, component.fenroTorServiceFrotaResumeActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceSupplyActivity.class, component.fenroTorServiceSupplyActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaSupplyActivity.class, component.fenroTorServiceFrotaSupplyActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceReceiptActivity.class, component.fenroTorServiceReceiptActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceCouponPickerActivity.class, component.fenroTorServiceCouponPickerActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaReceiptActivity.class, component.fenroTorServiceFrotaReceiptActivityProvider);
    builderConsumptionsActivity.put(FrotaCardIntroActivity.class, component.frotaCardIntroActivityProvider);
    builderConsumptionsActivity.put(FrotaCardRegisterActivity.class, component.frotaCardRegisterActivityProvider);
    builderConsumptionsActivity.put(FrotaCardApprovingActivity.class, component.frotaCardApprovingActivityProvider);
    builderConsumptionsActivity.put(FrotaBaseActivity.class, component.frotaBaseActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceFrotaValuePickerActivity.class, component.fenroTorServiceFrotaValuePickerActivityProvider);
    builderConsumptionsActivity.put(FenroTorServiceValuePickerActivity.class, component.fenroTorServiceValuePickerActivityProvider);
    builderConsumptionsActivity.put(ActiveCampaignActivity.class, component.activeCampaignActivityProvider);
    builderConsumptionsActivity.put(CouponDetailActivity.class, component.couponDetailActivityProvider);
    builderConsumptionsActivity.put(PushNotificationMessagingService.class, component.pushNotificationMessagingServiceProvider);
    builderConsumptionsActivity.put(PrioGlideModule.class, component.prioGlideModuleProvider);
    
        // Slot 0 answers for ConsumptionFragment, slot 1 for RecyclerFragment and slot 2 for
        // PlaceholderFragment; the casts hold only on an index-0 injector.
        builderConsumptionsActivity.put(ConsumptionFragment.class, (ProviderOfInteractor) firstProvider);
        builderConsumptionsActivity.put(RecyclerFragment.class, (ProviderOfInteractor) secondProvider);
        builderConsumptionsActivity.put(PlaceholderFragment.class, (ProviderOfInteractor) thirdProvider);
        // Returns a fresh injector on each call and stores nothing here, so every run of inject
        // replaces the activity's previous injector.
        return DispatchingAndroidInjector_Factory.newInstance(
          builderConsumptionsActivity.isEmpty()
              ? Collections.emptyMap()
              : Collections.unmodifiableMap(builderConsumptionsActivity),
          Collections.emptyMap());
  }

  /**
   * Builds a new dialog presenter around the stored activity, a newly made AppConfig and the
   * component's date format; the date format provider must yield a SimpleDateFormat or the cast
   * fails.
   */
  public app.messages.DialogPresenter createConsumptionsPresenter() {
    return new app.messages.DialogPresenter(activity, createConsumptionsDataSource(), (
        SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Builds the same kind of objects as createConsumptionsPresenter, for the tour branch of inject.
   */
  public app.messages.DialogPresenter createWhatsNewPresenter() {
    return new app.messages.DialogPresenter(activity, createWhatsNewDataSource(), (
        SimpleDateFormat) component.dateFormatProvider.get());
  }

  /**
   * Returns a new AppConfig on every call, wrapping the stored activity and the resources
   * provider; callers never share an instance.
   */
  public config.AppConfig createConsumptionsDataSource() {
    return new config.AppConfig(activity, (resources.ResourcesProvider) component.resourcesProvider.get());
  }

  /**
   * Same construction as createConsumptionsDataSource; the tour branch calls it directly and also
   * through createWhatsNewPresenter.
   */
  public config.AppConfig createWhatsNewDataSource() {
    return new config.AppConfig(activity, (resources.ResourcesProvider) component.resourcesProvider.get());
  }
}
