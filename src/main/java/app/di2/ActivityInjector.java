/*
 * Injects dependencies by hand into thirty kinds of target, choosing one wiring routine from the
 * id fixed at construction. inject switches on that id and calls a private routine, which casts
 * the passed instance to the screen's concrete class and fills its base fields from the
 * component's providers. The routine then constructs that screen's view model: the resources,
 * scheduler, presenter and dispatcher come first, followed by any screen-specific repositories or
 * helpers. Most routines also cast the stored activity to the same class and build a
 * DialogPresenter and AppConfig objects around it. Ids 6 and 18 instead fill a TourPage through an
 * ActivityMembersInjector4 held in the activity field. The public provide methods build a fresh
 * AppConfig navigator on each call.
 */
package app.di2;

import analytics.AnalyticsManager;
import app.auth.ConsentListViewModel;
import app.auth.EmailConfirmationViewModel;
import app.auth.EmailLoginViewModel;
import app.auth.LoginFormViewModel;
import app.auth.RegisterFormViewModel;
import ui.base.TourPage;
import config.AppConfig;
import app.campaigns.LoyaltyViewModel;
import app.coupon.barcode.CouponViewModel;
import app.data.cache.SharedPrefs;
import prefs.HawkPrefs;
import app.messages.DialogPresenter;
import dagger.android.AndroidInjector;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.viewmodel.ActionButtonsViewModel;
import app.frota.FrotaCardApprovingViewModel;
import app.viewmodel.LoginViewModel;
import app.map.DefaultViewModel;
import app.menu.FuelFilterViewModel;
import app.menu.NotificationSettingsViewModel;
import app.nif.NifFormViewModel;
import app.nif.NifListViewModel;
import app.nif.NifPickerViewModel;
import app.nif.PaymentMethodDetailViewModel;
import app.nif.PaymentMethodFormViewModel;
import com.jakewharton.rxrelay2.PublishRelay;
import app.tallevia.ElectronicInvoiceViewModel;
import app.tallevia.TalleViaFormViewModel;
import app.tallevia.TalleViaFrotaViewModel;
import app.tallevia.TalleViaOverlayViewModel;
import app.tallevia.TalleViaViewModel;
import app.tallevia.TalleViaViewModel2;
import app.tallevia.TalleViaViewModel3;
import app.payment.PaymentViewModel;
import app.payment2.CouponRepository;
import app.payment2.HistoryManager;
import app.payment2.LatestValueHolder;
import app.payment2.LoginManager;
import app.payment2.NifRepository;
import app.payment2.PaymentFlagsLoader;
import app.payment2.PaymentMethodRepository;
import app.payment2.PaymentRepository;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.SessionPrefsHolder;
import app.payment2.UserRepository;
import viewmodels.TourPagingViewModel;
import app.presentation.tour.TourViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.presentation.tour2.BaseViewModelActivity;
import app.receipts.ReceiptsSummaryViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.barcode.ZxingHelper;
import org.threeten.bp.format.DateTimeFormatter;

import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.app.presentation.view.activities.auth.EmailConfirmationActivity;
import prio.app.presentation.view.activities.auth.EmailCreateActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;
import prio.app.presentation.view.activities.auth.EmailPwdResetActivity;
import prio.app.presentation.view.activities.campaign.ActiveCampaignActivity;
import prio.app.presentation.view.activities.consumptions.ConsumptionDetailsActivity;
import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodePaymentActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodeReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptSuccessActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaWarningActivity;
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity;
import prio.app.presentation.view.activities.menus.settings.ContactsActivity;
import prio.app.presentation.view.activities.menus.settings.coupons.CouponDetailActivity;
import prio.app.presentation.view.activities.payments.NifDetailActivity;
import prio.app.presentation.view.activities.payments.NifListActivity;
import prio.app.presentation.view.activities.payments.NifListForFenroTorActivity;
import prio.app.presentation.view.activities.payments.Payment3DSecureWebActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodFrotaEditActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodPhoneActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardApprovingActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardIntroActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardRegisterActivity;

/**
 * Members injector for a fixed set of activities. One instance serves exactly one activity type,
 * chosen by id, and holds both the component that supplies dependencies and the activity that owns
 * them. The object passed to inject is cast to the same concrete type as the stored
 * activity, so both must be the same kind of activity or the casts throw ClassCastException.
 */
public final class ActivityInjector implements AndroidInjector<Object> {
   // Selects which activity type this injector serves.
   public final int id;
   /**
    * Supplies every provider that the routines read. The tour routines are the exception: they
    * also read the date format through provider.component on the stored object, which need not be
    * this same component instance.
    */
   public final AppComponent component;
   /**
    * Typed as Object so that one field can serve all ids, which means any type error only appears
    * at the first cast during inject. For most ids it is cast to the same activity class as the
    * injected instance. For ids 6 and 18 it is cast to ActivityMembersInjector4 instead.
    */
   public final Object activity;

   /**
    * Stores the arguments unchanged and does no checking. A mismatched id, activity or component
    * only fails later, when inject runs.
    */
   public ActivityInjector(AppComponent component, Object activity, int id) {
      // The fields are final and id is read again on each inject call. One instance therefore
      // dispatches to the same routine for its whole life, and serving a different screen needs a
      // new injector.
      this.id = id;
      this.component = component;
      this.activity = activity;
   }

   /**
    * Fills the toolbar-activity base fields, then builds a fresh TalleViaOverlayViewModel from
    * the component's shared providers. The host is the stored activity, not the argument, so the
    * two must be the same type.
    */
   private void injectTalleViaReceiptActivity(Object instance) {
      // The instance cast runs before any field is written, so a wrong instance throws with the
      // target untouched. The host cast comes later. If the stored activity is the wrong type,
      // androidInjector, uiActions, uiObservables and lifecycleObservables have already been set
      // when it throws.
      BaseToolbarActivity target = (TalleViaReceiptActivity)instance;
      AppComponent component = this.component;
      // The activity's own AndroidInjector is taken from the component's createActivityInjector,
      // not from this object. Injection requested later through the activity therefore goes
      // through the component.
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      TalleViaReceiptActivity host = (TalleViaReceiptActivity)this.activity;
      // The AppConfig wrapped by the DialogPresenter and the one put in preferences on the next
      // line come from two separate new calls. Each is built with its own resourcesProvider.get(),
      // so they are distinct objects even though both wrap the same host.
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // The view model is created with new on every inject call, so re-injecting a recreated
      // activity gives it a fresh TalleViaOverlayViewModel. The first four arguments keep the
      // order resources, scheduler, presenter, dispatcher, which every view model constructor in
      // this class shares.
      target.viewModel = new TalleViaOverlayViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get());
   }

   /**
    * Same base wiring as the other toolbar activities, with a TalleViaViewModel2 that takes only
    * the four common dependencies.
    */
   private void injectTalleViaWarningActivity(Object instance) {
      // The warning screen goes through the same steps as the receipt screen, including the
      // partial fill of base fields if the stored activity turns out to be a different class.
      BaseToolbarActivity target = (TalleViaWarningActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      TalleViaWarningActivity host = (TalleViaWarningActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new TalleViaViewModel2((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get());
   }

   /**
    * Gives the 3-D Secure web screen a DefaultViewModel built only from the four common
    * dependencies. No payment repository reaches this screen through injection.
    */
   private void injectPayment3DSecureWebActivity(Object instance) {
      BaseToolbarActivity target = (Payment3DSecureWebActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      Payment3DSecureWebActivity host = (Payment3DSecureWebActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new DefaultViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get());
   }

   /**
    * PaymentMethodFormViewModel takes the payment method repository as a fifth argument after the
    * common four. The frota edit screen and the phone screen both read that same provider.
    */
   private void injectPaymentMethodFrotaEditActivity(Object instance) {
      BaseToolbarActivity target = (PaymentMethodFrotaEditActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      PaymentMethodFrotaEditActivity host = (PaymentMethodFrotaEditActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new PaymentMethodFormViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (PaymentMethodRepository)component.paymentMethodRepositoryProvider.get());
   }

   /**
    * Dispatch relies only on the id; the runtime class of instance is never examined. A mismatch
    * therefore appears as a ClassCastException inside the chosen routine, not as a lookup failure.
    */
   @Override
   public final void inject(Object instance) {
      // Ids 0 to 28 each map to one routine. For example, id 13 wires FrotaCardRegisterActivity
      // and id 24 wires TalleViaReceiptActivity.
      switch (this.id) {
         case 0:
            this.injectActiveCampaignActivity(instance);
            return;
         case 1:
            this.injectConfigurationsActivity(instance);
            return;
         case 2:
            this.injectConsentsActivity(instance);
            return;
         case 3:
            this.injectConsumptionDetailsActivity(instance);
            return;
         case 4:
            this.injectContactsActivity(instance);
            return;
         case 5:
            this.injectCouponDetailActivity(instance);
            return;
         case 6:
            this.injectTourActivity(instance);
            return;
         case 7:
            this.injectEmailConfirmationActivity(instance);
            return;
         case 8:
            this.injectEmailCreateActivity(instance);
            return;
         case 9:
            this.injectEmailLoginActivity(instance);
            return;
         case 10:
            this.injectEmailPwdResetActivity(instance);
            return;
         case 11:
            this.injectFrotaCardApprovingActivity(instance);
            return;
         case 12:
            this.injectFrotaCardIntroActivity(instance);
            return;
         case 13:
            this.injectFrotaCardRegisterActivity(instance);
            return;
         case 14:
            this.injectMonthConsumptionsActivity(instance);
            return;
         case 15:
            this.injectNifDetailActivity(instance);
            return;
         case 16:
            this.injectNifListActivity(instance);
            return;
         case 17:
            this.injectNifListForFenroTorActivity(instance);
            return;
         case 18:
            this.injectTourForNifActivity(instance);
            return;
         case 19:
            this.injectTalleViaBasketResumeActivity(instance);
            return;
         case 20:
            this.injectTalleViaFrotaDriverDataActivity(instance);
            return;
         case 21:
            this.injectTalleViaFrotaPinActivity(instance);
            return;
         case 22:
            this.injectTalleViaQRCodePaymentActivity(instance);
            return;
         case 23:
            this.injectTalleViaQRCodeReceiptActivity(instance);
            return;
         case 24:
            this.injectTalleViaReceiptActivity(instance);
            return;
         case 25:
            this.injectTalleViaReceiptSuccessActivity(instance);
            return;
         case 26:
            this.injectTalleViaWarningActivity(instance);
            return;
         case 27:
            this.injectPayment3DSecureWebActivity(instance);
            return;
         case 28:
            this.injectPaymentMethodFrotaEditActivity(instance);
            return;
         // Any id outside 0 to 28, such as 29 or -1, lands here and is handled as
         // PaymentMethodPhoneActivity. A wrong id therefore shows up as a cast error naming that
         // class. A new screen needs its own case added before default.
         default:
            this.injectPaymentMethodPhoneActivity(instance);
            return;
      }
   }

   /**
    * LoyaltyViewModel takes three extra dependencies after the common four: the user repository,
    * HawkPrefs and the coupon repository.
    */
   private void injectActiveCampaignActivity(Object instance) {
      BaseToolbarActivity target = (ActiveCampaignActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      ActiveCampaignActivity host = (ActiveCampaignActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // HawkPrefs is read from preferenceUtilsProvider. The cast here fixes which type that
      // provider must yield.
      target.viewModel = new LoyaltyViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (UserRepository)component.userRepositoryProvider.get(), (HawkPrefs)component.preferenceUtilsProvider.get(), (CouponRepository)component.couponRepositoryProvider.get());
   }

   /**
    * The navigator comes from provideConfigurationsNavigator, which this routine calls three
    * times: once for the dialogs, once for preferences and once inside the view model. Each call
    * returns a new AppConfig, so the three are separate objects.
    */
   private void injectConfigurationsActivity(Object instance) {
      BaseToolbarActivity target = (ConfigurationsActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.provideConfigurationsNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      ConfigurationsActivity host = (ConfigurationsActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideConfigurationsNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // FuelFilterViewModel gets the user repository, SharedPrefs, its own navigator and the
      // payment flags loader, in that order. Reordering the provider reads would pass them to the
      // wrong parameters where the types happen to match.
      target.viewModel = new FuelFilterViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (UserRepository)component.userRepositoryProvider.get(), (SharedPrefs)component.sharedPrefsProvider.get(), this.provideConfigurationsNavigator(), (PaymentFlagsLoader)component.paymentFlagsLoaderProvider.get());
   }

   /**
    * ConsentListViewModel takes the LatestValueHolder as its only dependency beyond the common
    * four.
    */
   private void injectConsentsActivity(Object instance) {
      BaseToolbarActivity target = (ConsentsActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      ConsentsActivity host = (ConsentsActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new ConsentListViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (LatestValueHolder)component.latestValueHolderProvider.get());
   }

   /**
    * ReceiptsSummaryViewModel takes the history manager and the consumptions' date formatter (the
    * receipt's day as the consumptions lists show it).
    */
   private void injectConsumptionDetailsActivity(Object instance) {
      BaseToolbarActivity target = (ConsumptionDetailsActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      ConsumptionDetailsActivity host = (ConsumptionDetailsActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // This view model reads consumptionsDateFormatterProvider, not the general
      // dateFormatterProvider that the basket resume screen uses. The two formatters are separate
      // providers on the component.
      target.viewModel = new ReceiptsSummaryViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (HistoryManager)component.historyManagerProvider.get(), (DateTimeFormatter)component.consumptionsDateFormatterProvider.get());
   }

   /**
    * The contacts screen gets a NotificationSettingsViewModel built from the four common
    * dependencies and nothing else.
    */
   private void injectContactsActivity(Object instance) {
      BaseToolbarActivity target = (ContactsActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      ContactsActivity host = (ContactsActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new NotificationSettingsViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get());
   }

   /**
    * CouponViewModel receives a ZxingHelper built here, like the TalleVia
    * QR code view models.
    */
   private void injectCouponDetailActivity(Object instance) {
      BaseToolbarActivity target = (CouponDetailActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      CouponDetailActivity host = (CouponDetailActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // The ZxingHelper is built with new inside this routine, not taken from the component. Each
      // injection gets its own helper, and substituting it means changing this line.
      target.viewModel = new CouponViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), new ZxingHelper());
      Locale locale = (Locale)component.localeProvider.get();
   }

   /**
    * The target is a tour page, not a toolbar activity: it fills activityMap, eventRelays,
    * presenter and tourViewModel instead of the toolbar base fields. The stored activity is the
    * electronic invoice tour's ActivityMembersInjector4, so for id 6 the injector must be built
    * with one.
    */
   private void injectTourActivity(Object instance) {
      TourPage target = (TourPage)instance;
      // For id 6 the stored object must be an ActivityMembersInjector4. Both casts run before the
      // first assignment, so a mismatch on either side throws with the TourPage unchanged.
      ActivityMembersInjector4 provider = (ActivityMembersInjector4)this.activity;
      // The tour page's activityMap is built by the stored object rather than by the component.
      target.activityMap = provider.buildElectronicInvoiceTourForNifMap();
      // Event relays, presenter and view model dependencies come from this injector's component.
      // The date format a few lines down is read through provider.component instead.
      AppComponent component = this.component;
      target.eventRelays = (EventRelays)component.eventRelaysProvider.get();
      provider.createElectronicInvoiceTourForNifNavigator();
      SimpleDateFormat format = (SimpleDateFormat)provider.component.dateFormatProvider.get();
      PublishRelay.create();
      target.presenter = (MessagePresenter)component.messagePresenterProvider.get();
      provider.createElectronicInvoiceTourForNifNavigator();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      // The tour view model receives the SessionPrefsHolder after the common four dependencies. It
      // is built with new on each call.
      target.tourViewModel = new TourViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (SessionPrefsHolder)component.sessionPrefsHolderProvider.get());
   }

   /**
    * EmailConfirmationViewModel takes the LoginManager after the common four dependencies.
    */
   private void injectEmailConfirmationActivity(Object instance) {
      BaseToolbarActivity target = (EmailConfirmationActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      EmailConfirmationActivity host = (EmailConfirmationActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new EmailConfirmationViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (LoginManager)component.loginManagerProvider.get());
   }

   /**
    * The dialogs, preferences and RegisterFormViewModel each get their own navigator from
    * provideEmailCreateNavigator. The view model also receives the LoginManager and the
    * AnalyticsManager.
    */
   private void injectEmailCreateActivity(Object instance) {
      BaseToolbarActivity target = (EmailCreateActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.provideEmailCreateNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      EmailCreateActivity host = (EmailCreateActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideEmailCreateNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new RegisterFormViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), this.provideEmailCreateNavigator(), (LoginManager)component.loginManagerProvider.get(), (AnalyticsManager)component.analyticsManagerProvider.get());
   }

   /**
    * LoginFormViewModel has the longest argument list in this class. After the common four it
    * takes a navigator, the LoginManager, the AnalyticsManager, the payment flags loader and the
    * coupon repository.
    */
   private void injectEmailLoginActivity(Object instance) {
      BaseToolbarActivity target = (EmailLoginActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.provideEmailLoginNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      EmailLoginActivity host = (EmailLoginActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideEmailLoginNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new LoginFormViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), this.provideEmailLoginNavigator(), (LoginManager)component.loginManagerProvider.get(), (AnalyticsManager)component.analyticsManagerProvider.get(), (PaymentFlagsLoader)component.paymentFlagsLoaderProvider.get(), (CouponRepository)component.couponRepositoryProvider.get());
   }

   /**
    * The password reset screen is given an EmailLoginViewModel. It takes its own navigator and the
    * LoginManager, but no AnalyticsManager, unlike the create and login screens.
    */
   private void injectEmailPwdResetActivity(Object instance) {
      BaseToolbarActivity target = (EmailPwdResetActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.provideEmailPwdResetNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      EmailPwdResetActivity host = (EmailPwdResetActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideEmailPwdResetNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new EmailLoginViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), this.provideEmailPwdResetNavigator(), (LoginManager)component.loginManagerProvider.get());
   }

   /**
    * FrotaCardApprovingViewModel is built from the four common dependencies alone.
    */
   private void injectFrotaCardApprovingActivity(Object instance) {
      BaseToolbarActivity target = (FrotaCardApprovingActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      FrotaCardApprovingActivity host = (FrotaCardApprovingActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new FrotaCardApprovingViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get());
   }

   /**
    * The intro screen gets an ActionButtonsViewModel that needs only the four common dependencies.
    */
   private void injectFrotaCardIntroActivity(Object instance) {
      BaseToolbarActivity target = (FrotaCardIntroActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      FrotaCardIntroActivity host = (FrotaCardIntroActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new ActionButtonsViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get());
   }

   /**
    * The register screen gets a LoginViewModel built from SharedPrefs, the payment method
    * repository and the AnalyticsManager after the common four. This is a different class from the
    * LoginFormViewModel used by the email login screen.
    */
   private void injectFrotaCardRegisterActivity(Object instance) {
      BaseToolbarActivity target = (FrotaCardRegisterActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      FrotaCardRegisterActivity host = (FrotaCardRegisterActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new LoginViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (SharedPrefs)component.sharedPrefsProvider.get(), (PaymentMethodRepository)component.paymentMethodRepositoryProvider.get(), (AnalyticsManager)component.analyticsManagerProvider.get());
   }

   /**
    * The target is typed as MonthConsumptionsActivity rather than the base class, because it also
    * fills dateFormatter and monthFormat, which the other screens do not have.
    */
   private void injectMonthConsumptionsActivity(Object instance) {
      MonthConsumptionsActivity target = (MonthConsumptionsActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      MonthConsumptionsActivity host = (MonthConsumptionsActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // TourPagingViewModel takes the HistoryManager, the same provider that
      // ConsumptionDetailsActivity hands to ReceiptsSummaryViewModel.
      target.viewModel = new TourPagingViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (HistoryManager)component.historyManagerProvider.get());
      // The formatter is fetched after the view model is built. It comes from the same provider
      // that ConsumptionDetailsActivity passes to its view model, so both screens format days from
      // one provider.
      DateTimeFormatter consumptionsDateFormatter = (DateTimeFormatter)component.consumptionsDateFormatterProvider.get();
      // dateFormatter shows the receipts' dates (not the server's format), and monthFormat comes from
      // simpleDateFormatProvider, not dateFormatProvider.
      target.dateFormatter = consumptionsDateFormatter;
      target.monthFormat = (SimpleDateFormat)component.simpleDateFormatProvider.get();
   }

   /**
    * NifFormViewModel takes the user repository, the NIF repository and a navigator, in that
    * order. The navigator is a third AppConfig, separate from the ones used for the dialogs and
    * preferences.
    */
   private void injectNifDetailActivity(Object instance) {
      BaseToolbarActivity target = (NifDetailActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.provideNifDetailNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      NifDetailActivity host = (NifDetailActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideNifDetailNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new NifFormViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (UserRepository)component.userRepositoryProvider.get(), (NifRepository)component.nifRepositoryProvider.get(), this.provideNifDetailNavigator());
   }

   /**
    * NifListViewModel receives only the NIF repository beyond the common four dependencies.
    */
   private void injectNifListActivity(Object instance) {
      BaseToolbarActivity target = (NifListActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      NifListActivity host = (NifListActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new NifListViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (NifRepository)component.nifRepositoryProvider.get());
   }

   /**
    * The FenroTor variant of the NIF list uses NifPickerViewModel, backed by the user repository
    * instead of the NIF repository.
    */
   private void injectNifListForFenroTorActivity(Object instance) {
      BaseToolbarActivity target = (NifListForFenroTorActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      // The FenroTor variant shares the NIF list screen's base wiring. Only the view model class
      // and the repository it receives differ.
      NifListForFenroTorActivity host = (NifListForFenroTorActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      target.viewModel = new NifPickerViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (UserRepository)component.userRepositoryProvider.get());
   }

   /**
    * Wires the TourPage for id 18 in the same order as id 6. The activity map and navigator calls
    * here go to the FenroTor methods of ActivityMembersInjector4 instead of the electronic invoice
    * ones.
    */
   private void injectTourForNifActivity(Object instance) {
      TourPage target = (TourPage)instance;
      ActivityMembersInjector4 provider = (ActivityMembersInjector4)this.activity;
      // Only the map and navigator sources differ from id 6. The TourViewModel and its
      // dependencies are the same.
      target.activityMap = provider.buildFenroTorTourForNifMap();
      AppComponent component = this.component;
      target.eventRelays = (EventRelays)component.eventRelaysProvider.get();
      provider.createFenroTorTourForNifNavigator();
      SimpleDateFormat format = (SimpleDateFormat)provider.component.dateFormatProvider.get();
      PublishRelay.create();
      target.presenter = (MessagePresenter)component.messagePresenterProvider.get();
      provider.createFenroTorTourForNifNavigator();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      target.tourViewModel = new TourViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (SessionPrefsHolder)component.sessionPrefsHolderProvider.get());
   }

   /**
    * The basket resume screen builds two view models. A PaymentViewModel is created inline and
    * passed as the last argument of TalleViaViewModel3, so it exists only inside that view model
    * and is rebuilt on every injection.
    */
   private void injectTalleViaBasketResumeActivity(Object instance) {
      BaseToolbarActivity target = (TalleViaBasketResumeActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      // provideTalleViaBasketResumeNavigator is called three times here: for the dialogs, for
      // preferences and for the nested PaymentViewModel. Each call produces a separate AppConfig.
      AppConfig navigator = this.provideTalleViaBasketResumeNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      TalleViaBasketResumeActivity host = (TalleViaBasketResumeActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideTalleViaBasketResumeNavigator();
      // TalleViaViewModel3 then takes the user repository, the FenroTor transaction repository,
      // the payment repository, a DateTimeFormatter and the nested payment view model, in that
      // order.
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // Dates here come from the general dateFormatterProvider.
      target.viewModel = new TalleViaViewModel3((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (UserRepository)component.userRepositoryProvider.get(), (FenroTorTransactionRepository)component.fenroTorTransactionRepositoryProvider.get(), (PaymentRepository)component.paymentRepositoryProvider.get(), (DateTimeFormatter)component.dateFormatterProvider.get(), new PaymentViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (AnalyticsManager)component.analyticsManagerProvider.get(), this.provideTalleViaBasketResumeNavigator()));
   }

   /**
    * Same base wiring, with a TalleViaFrotaViewModel that takes only the four common
    * dependencies.
    */
   private void injectTalleViaFrotaDriverDataActivity(Object instance) {
      BaseToolbarActivity target = (TalleViaFrotaDriverDataActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      TalleViaFrotaDriverDataActivity host = (TalleViaFrotaDriverDataActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // The driver data screen passes no repository to its view model, so any data it needs must
      // arrive by other means than this constructor.
      target.viewModel = new TalleViaFrotaViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get());
   }

   /**
    * The PIN screen uses TalleViaFormViewModel, backed by the payment repository.
    */
   private void injectTalleViaFrotaPinActivity(Object instance) {
      BaseToolbarActivity target = (TalleViaFrotaPinActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      TalleViaFrotaPinActivity host = (TalleViaFrotaPinActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, new AppConfig(host, resources), (SimpleDateFormat)component.dateFormatProvider.get());
      target.preferences = new AppConfig(host, (ResourcesProvider)component.resourcesProvider.get());
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // Of all the TalleVia screens, only the PIN screen passes the payment repository as the sole
      // extra argument.
      target.viewModel = new TalleViaFormViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (PaymentRepository)component.paymentRepositoryProvider.get());
   }

   /**
    * TalleViaViewModel takes a navigator, the payment repository, a fresh ViewTagHelper and
    * analytics, in that order.
    */
   private void injectTalleViaQRCodePaymentActivity(Object instance) {
      BaseToolbarActivity target = (TalleViaQRCodePaymentActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.provideTalleViaQRCodePaymentNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      TalleViaQRCodePaymentActivity host = (TalleViaQRCodePaymentActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideTalleViaQRCodePaymentNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // The QR code payment view model gets a new ZxingHelper and its own navigator instance on
      // each injection. The AnalyticsManager goes last.
      target.viewModel = new TalleViaViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), this.provideTalleViaQRCodePaymentNavigator(), (PaymentRepository)component.paymentRepositoryProvider.get(), new ZxingHelper(), (AnalyticsManager)component.analyticsManagerProvider.get());
   }

   /**
    * The QR code receipt screen uses the same wiring pattern as the QR code payment screen, with a
    * different view model.
    */
   private void injectTalleViaQRCodeReceiptActivity(Object instance) {
      BaseToolbarActivity target = (TalleViaQRCodeReceiptActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.provideTalleViaQRCodeReceiptNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      TalleViaQRCodeReceiptActivity host = (TalleViaQRCodeReceiptActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.provideTalleViaQRCodeReceiptNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // ElectronicInvoiceViewModel matches the QR payment arguments, with one addition: a
      // consumptions holder obtained through the static AppComponent.provideConsumptionsHolder,
      // which is given the component rather than a provider.
      target.viewModel = new ElectronicInvoiceViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), this.provideTalleViaQRCodeReceiptNavigator(), (PaymentRepository)component.paymentRepositoryProvider.get(), new ZxingHelper(), AppComponent.provideConsumptionsHolder(component), (AnalyticsManager)component.analyticsManagerProvider.get());
   }

   private void injectTalleViaReceiptSuccessActivity(Object instance) {
      // The success screen is cast to BaseViewModelActivity, not BaseToolbarActivity. It gets
      // androidInjector, uiObservables, lifecycleObservables, uiMessages and viewModelFactory.
      // uiActions, preferences, analytics and viewModel are not assigned by this routine.
      BaseViewModelActivity target = (TalleViaReceiptSuccessActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      EventRelays eventRelays = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      ResourcesProvider resources = (ResourcesProvider)component.resourcesProvider.get();
      TalleViaReceiptSuccessActivity host = (TalleViaReceiptSuccessActivity)this.activity;
      AppConfig navigator = new AppConfig(host, resources);
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      // The dialog presenter is built the same way as on the toolbar screens, around a new
      // AppConfig wrapping the host.
      target.uiMessages = new DialogPresenter(host, navigator, format);
      ResourcesProvider secondResources = (ResourcesProvider)component.resourcesProvider.get();
      Pattern.compile("((?:[A-Z]{2}-\\d{2}-\\d{2})|(?:\\d{2}-[A-Z]{2}-\\d{2})|(?:\\d{2}-\\d{2}-[A-Z]{2}))|(?:\\d{2}-[A-Z]{2}-[A-Z]{2})|(?:[A-Z]{2}-\\d{2}-[A-Z]{2})|(?:[A-Z]{2}-[A-Z]{2}-\\d{2})");
      new DisplayMetrics();
      ResourcesProvider thirdResources = (ResourcesProvider)component.resourcesProvider.get();
      // Instead of a constructed view model, the screen receives the component's
      // ViewModelProvider.Factory.
      target.viewModelFactory = (ViewModelProvider.Factory)component.viewModelFactoryProvider.get();
   }

   /**
    * Besides id 28, this routine also serves every id that has no case of its own.
    */
   private void injectPaymentMethodPhoneActivity(Object instance) {
      BaseToolbarActivity target = (PaymentMethodPhoneActivity)instance;
      AppComponent component = this.component;
      target.androidInjector = component.createActivityInjector();
      target.uiActions = (EventRelays)component.eventRelaysProvider.get();
      target.uiObservables = (MessagePresenter)component.messagePresenterProvider.get();
      target.lifecycleObservables = (ListenerDispatcher)component.listenerDispatcherProvider.get();
      AppConfig navigator = this.providePaymentMethodPhoneNavigator();
      SimpleDateFormat format = (SimpleDateFormat)component.dateFormatProvider.get();
      PaymentMethodPhoneActivity host = (PaymentMethodPhoneActivity)this.activity;
      target.uiMessages = new DialogPresenter(host, navigator, format);
      target.preferences = this.providePaymentMethodPhoneNavigator();
      target.analytics = (ResourcesProvider)component.resourcesProvider.get();
      // PaymentMethodDetailViewModel takes the payment method repository, then a navigator, then
      // the AnalyticsManager. That order differs from the screens where the navigator comes before
      // the repositories.
      target.viewModel = new PaymentMethodDetailViewModel((ResourcesProvider)component.resourcesProvider.get(), (SchedulerProvider)component.schedulerProvider.get(), (MessagePresenter)component.messagePresenterProvider.get(), (ListenerDispatcher)component.listenerDispatcherProvider.get(), (PaymentMethodRepository)component.paymentMethodRepositoryProvider.get(), this.providePaymentMethodPhoneNavigator(), (AnalyticsManager)component.analyticsManagerProvider.get());
   }

   /**
    * Each provide method returns a new AppConfig wrapping the stored activity and a freshly
    * fetched ResourcesProvider. Calling one whose activity class does not match the stored object
    * throws ClassCastException, and that can happen from outside inject as well, since the methods
    * are public.
    */
   public AppConfig provideEmailCreateNavigator() {
      return new AppConfig((EmailCreateActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   public AppConfig provideEmailLoginNavigator() {
      return new AppConfig((EmailLoginActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   public AppConfig provideEmailPwdResetNavigator() {
      return new AppConfig((EmailPwdResetActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   /**
    * Called three times by the NIF detail routine. Because each call creates a new object, the
    * three resulting navigators are never the same instance.
    */
   public AppConfig provideNifDetailNavigator() {
      return new AppConfig((NifDetailActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   /**
    * The nested PaymentViewModel on the basket resume screen gets its navigator from a separate
    * call to this method.
    */
   public AppConfig provideTalleViaBasketResumeNavigator() {
      return new AppConfig((TalleViaBasketResumeActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   public AppConfig provideTalleViaQRCodePaymentNavigator() {
      return new AppConfig((TalleViaQRCodePaymentActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   /**
    * Supplies the navigators for the QR code receipt screen: one for its dialogs, one for
    * preferences and one for ElectronicInvoiceViewModel.
    */
   public AppConfig provideTalleViaQRCodeReceiptNavigator() {
      return new AppConfig((TalleViaQRCodeReceiptActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   /**
    * The FuelFilterViewModel on the configurations screen receives one of the three AppConfig
    * objects this method produces during a single injection.
    */
   public AppConfig provideConfigurationsNavigator() {
      return new AppConfig((ConfigurationsActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }

   /**
    * Reached through the default branch as well as id 28. With any unlisted id, this cast
    * therefore expects the stored object to be a PaymentMethodPhoneActivity.
    */
   public AppConfig providePaymentMethodPhoneNavigator() {
      return new AppConfig((PaymentMethodPhoneActivity)this.activity, (ResourcesProvider)((AppComponent)this.component).resourcesProvider.get());
   }
}
