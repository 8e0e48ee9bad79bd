/*
 * Injects fields into one of two station fragments, picking the target type from an int fixed at
 * construction. The AppComponent supplies shared dependencies through its provider fields. The
 * ActivityMembersInjector2 module builds the injector map and is also called for the
 * station-filters formatter and resources. inject casts the incoming object to the chosen fragment
 * type and hands it to the matching private overload, which assigns fields and constructs the view
 * model with new. SessionInjectorFactory creates these injectors with index 0 or 1.
 */
package app.di2;

import analytics.AnalyticsManager;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.StationViewModel;
import app.map.stations.MapFilterViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.ui.stations.FilterListFragment;
import app.ui.stations.StationCardFragment;
import fuel.FuelPriceHolder;
import fuel.FuelSummaryHolder;

/**
 * Members injector for the two station screens, keyed by switching_field: 0 is StationCardFragment and
 * anything else is FilterListFragment.
 */
public final class ContextInjector
  implements dagger.android.AndroidInjector
{
  /**
   * Source of every provider read during injection: resources, scheduler, presenter, listener
   * dispatcher, event relays and analytics.
   */
  public final AppComponent component;
  /**
   * Supplies the station-filters injector map; it is the same module the creating factory was
   * given.
   */
  public final ActivityMembersInjector2 module;
  /**
   * Final, so one instance only ever injects one fragment type.
   */
  public final int switching_field;
  
  public ContextInjector(AppComponent appComponent, ActivityMembersInjector2 injector, int index)
  {
    this.switching_field = index;
    this.component = appComponent;
    this.module = injector;
  }
  
  /**
   * Fills StationCardFragment with an injector map, relays, a presenter, a view model and three holders;
   * each holder is a separate new instance.
   */
  private void injectMembers(StationCardFragment screen)
  {
    // The injector map comes from the module rather than the component, and is rebuilt on each
    // inject call.
    screen.injectorMap = this.module.buildStationFiltersInjectorMap();
    screen.eventRelays = ((EventRelays)this.component.eventRelaysProvider.get());
    this.module.createStationFiltersFormatter();
    screen.presenter = ((MessagePresenter)this.component.messagePresenterProvider.get());
    this.module.createStationFiltersResources();
    ResourcesProvider resources = (ResourcesProvider)this.component.resourcesProvider.get();
    ResourcesProvider resourcesProvider = (ResourcesProvider)this.component.resourcesProvider.get();
    SchedulerProvider schedulerProvider = (SchedulerProvider)this.component.schedulerProvider.get();
    MessagePresenter messagePresenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    ListenerDispatcher listenerDispatcher = (ListenerDispatcher)this.component.listenerDispatcherProvider.get();
    this.module.createStationFiltersResources();
    AnalyticsManager analyticsManager = (AnalyticsManager)this.component.analyticsManagerProvider.get();
    // The view model is constructed here rather than fetched from a provider, so each injected
    // StationCardFragment gets its own StationViewModel built from five component dependencies.
    screen.viewModel = new StationViewModel(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, analyticsManager);
    // Each createRepository call reads the four providers again before building its holder.
    screen.gasDieselFuelModel = createRepository();
    screen.gasNormalFuelModel = createRepository();
    // The four locals are reassigned from fresh provider calls before the charging holder is
    // built; FuelSummaryHolder takes the same four types as FuelPriceHolder and no analytics
    // manager.
    resourcesProvider = (ResourcesProvider)this.component.resourcesProvider.get();
    schedulerProvider = (SchedulerProvider)this.component.schedulerProvider.get();
    messagePresenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    listenerDispatcher = (ListenerDispatcher)this.component.listenerDispatcherProvider.get();
    screen.chargingFuelModel = new FuelSummaryHolder(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
  }
  
  /**
   * Like the StationCardFragment overload, but it builds a MapFilterViewModel that also takes
   * EventRelays and sets no holders.
   */
  private void injectMembers(FilterListFragment screen)
  {
    screen.injectorMap = this.module.buildStationFiltersInjectorMap();
    screen.eventRelays = ((EventRelays)this.component.eventRelaysProvider.get());
    this.module.createStationFiltersFormatter();
    screen.presenter = ((MessagePresenter)this.component.messagePresenterProvider.get());
    this.module.createStationFiltersResources();
    ResourcesProvider resources = (ResourcesProvider)this.component.resourcesProvider.get();
    ResourcesProvider resourcesProvider = (ResourcesProvider)this.component.resourcesProvider.get();
    SchedulerProvider schedulerProvider = (SchedulerProvider)this.component.schedulerProvider.get();
    MessagePresenter messagePresenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    ListenerDispatcher listenerDispatcher = (ListenerDispatcher)this.component.listenerDispatcherProvider.get();
    EventRelays eventRelays = (EventRelays)this.component.eventRelaysProvider.get();
    screen.viewModel = new MapFilterViewModel(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, eventRelays);
  }
  
  /**
   * Public, and called twice per StationCardFragment injection: once for the diesel field and once
   * for the normal fuel field.
   */
  public final FuelPriceHolder createRepository()
  {
    ResourcesProvider resourcesProvider = (ResourcesProvider)this.component.resourcesProvider.get();
    SchedulerProvider schedulerProvider = (SchedulerProvider)this.component.schedulerProvider.get();
    MessagePresenter messagePresenter = (MessagePresenter)this.component.messagePresenterProvider.get();
    ListenerDispatcher listenerDispatcher = (ListenerDispatcher)this.component.listenerDispatcherProvider.get();
    return new FuelPriceHolder(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
  }
  
  @Override
  public final void inject(Object instance)
  {
    // The cast runs before any field is set, so passing an instance of the other fragment type
    // throws ClassCastException and leaves it untouched.
    switch (this.switching_field)
    {
    case 0: 
      injectMembers((StationCardFragment)instance);
      return;
    default: 
      injectMembers((FilterListFragment)instance);
      return;
    }
  }
}
