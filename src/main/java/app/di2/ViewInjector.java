/*
 * Injects the two account fragments, picking the target type from an index fixed at construction
 * and reached through MembersInjectorFactory. Both overloads take the injector map and the utils
 * object from the module's profile builders. Each then constructs a view model with new from
 * component providers, so every inject call gives the fragment its own view model.
 */
package app.di2;

import app.consumption.ProfileBaseViewModel;
import app.consumption.ProfileViewModel2;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.CouponRepository;
import app.payment2.HistoryManager;
import app.payment2.LoginManager;
import app.payment2.PaymentFlagsLoader;
import balance.EmptyAccountFragment;
import balance.AccountBalanceFragment;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

/**
 * Members injector for the two profile screens; switching_field 0 means EmptyAccountFragment and any
 * other value means AccountBalanceFragment.
 */
public final class ViewInjector
  implements dagger.android.AndroidInjector
{
  /**
   * Supplies every provider read here, including the login, coupon, payment flags and history
   * dependencies.
   */
  public final AppComponent component;
  /**
   * Owns the profile builders whose injector map and resources results are stored on the fragment.
   */
  public final ActivityMembersInjector2 module;
  /**
   * Read only by inject to pick the overload.
   */
  public final int switching_field;
  
  public ViewInjector(AppComponent appComponent, ActivityMembersInjector2 injector, int index)
  {
    this.switching_field = index;
    this.component = appComponent;
    this.module = injector;
  }
  
  private void injectMembers(EmptyAccountFragment screen)
  {
    // The module's profile builders are used here, where ContextInjector and PresenterInjector use
    // the station-filters and station-detail ones.
    screen.androidInjector = this.module.buildProfileInjectorMap();
    EventRelays eventRelays = (EventRelays)this.component.eventRelaysProvider.get();
    this.module.createProfileFormatter();
    MessagePresenter presenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    // Besides the injector map, utils is the only fragment field filled from the module.
    screen.utils = this.module.createProfileResources();
    ResourcesProvider resources = (ResourcesProvider)this.component.resourcesProvider.get();
    ResourcesProvider resourcesProvider = (ResourcesProvider)this.component.resourcesProvider.get();
    SchedulerProvider schedulerProvider = (SchedulerProvider)this.component.schedulerProvider.get();
    MessagePresenter messagePresenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    ListenerDispatcher listenerDispatcher = (ListenerDispatcher)this.component.listenerDispatcherProvider.get();
    LoginManager loginManager = (LoginManager)this.component.loginManagerProvider.get();
    // CouponRepository is fetched inline as the last argument, after LoginManager, so the
    // providers are read in the view model's parameter order.
    screen.viewModel = new ProfileBaseViewModel(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, loginManager, (CouponRepository)this.component.couponRepositoryProvider.get());
  }
  
  /**
   * Same shape as the EmptyAccountFragment overload, but it also pulls the payment flags, history and
   * consumptions holder into a ProfileViewModel2.
   */
  private void injectMembers(AccountBalanceFragment screen)
  {
    screen.androidInjector = this.module.buildProfileInjectorMap();
    EventRelays eventRelays = (EventRelays)this.component.eventRelaysProvider.get();
    this.module.createProfileFormatter();
    MessagePresenter presenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    screen.utils = this.module.createProfileResources();
    ResourcesProvider resources = (ResourcesProvider)this.component.resourcesProvider.get();
    ResourcesProvider resourcesProvider = (ResourcesProvider)this.component.resourcesProvider.get();
    SchedulerProvider schedulerProvider = (SchedulerProvider)this.component.schedulerProvider.get();
    MessagePresenter messagePresenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    ListenerDispatcher listenerDispatcher = (ListenerDispatcher)this.component.listenerDispatcherProvider.get();
    // PaymentFlagsLoader and HistoryManager sit on either side of LoginManager, and all four
    // locals are read in ProfileViewModel2's parameter order.
    PaymentFlagsLoader paymentFlagsLoader = (PaymentFlagsLoader)this.component.paymentFlagsLoaderProvider.get();
    LoginManager loginManager = (LoginManager)this.component.loginManagerProvider.get();
    HistoryManager historyManager = (HistoryManager)this.component.historyManagerProvider.get();
    CouponRepository couponRepository = (CouponRepository)this.component.couponRepositoryProvider.get();
    // The consumptions holder comes from a static AppComponent method given this component, not
    // from a provider field, and it is evaluated last, after the other eight arguments.
    screen.viewModel = new ProfileViewModel2(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, paymentFlagsLoader, loginManager, historyManager, couponRepository, AppComponent.provideConsumptionsHolder(this.component));
  }
  
  @Override
  public final void inject(Object instance)
  {
    // Any value other than 0 casts the instance to AccountBalanceFragment, so a mismatched instance throws
    // ClassCastException.
    switch (this.switching_field)
    {
    case 0: 
      injectMembers((EmptyAccountFragment)instance);
      return;
    default: 
      injectMembers((AccountBalanceFragment)instance);
      return;
    }
  }
}
