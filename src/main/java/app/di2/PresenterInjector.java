/*
 * Injects the station fuel fragments, picking the target type from an index fixed at construction
 * by ControllerFactory. Each overload takes the injector map from the module's station-detail
 * builder and the event relays and presenter from the component. It then constructs a holder from
 * the resources, scheduler, presenter and listener dispatcher providers. The holder is created
 * with new on every inject call, so repeated injection replaces the fragment's view model.
 */
package app.di2;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.ui.stations.StationServiceFragment;
import app.ui.stations.StationFuelFragment;
import fuel.FuelDetailHolder;
import fuel.FuelPriceHolder;

/**
 * Members injector for the fuel screens: 0 is StationFuelFragment and any other value is
 * StationServiceFragment.
 */
public final class PresenterInjector
  implements dagger.android.AndroidInjector
{
  public final AppComponent component;
  public final ActivityMembersInjector2 module;
  public final int switching_field;
  
  public PresenterInjector(AppComponent appComponent, ActivityMembersInjector2 injector, int index)
  {
    this.switching_field = index;
    this.component = appComponent;
    this.module = injector;
  }
  
  private void injectMembers(StationFuelFragment screen)
  {
    // Station-detail builders are used here, where ContextInjector uses the station-filters ones.
    screen.injectorMap = this.module.buildStationDetailInjectorMap();
    screen.eventRelays = ((EventRelays)this.component.eventRelaysProvider.get());
    this.module.createStationDetailFormatter();
    screen.presenter = ((MessagePresenter)this.component.messagePresenterProvider.get());
    this.module.createStationDetailResources();
    ResourcesProvider resources = (ResourcesProvider)this.component.resourcesProvider.get();
    // Java evaluates the arguments left to right, so the providers are read in the order
    // resources, scheduler, presenter, listener dispatcher.
    screen.viewModel = new FuelPriceHolder((ResourcesProvider)this.component.resourcesProvider.get(), (SchedulerProvider)this.component.schedulerProvider.get(), (MessagePresenter)this.component.messagePresenterProvider.get(), (ListenerDispatcher)this.component.listenerDispatcherProvider.get());
  }
  
  /**
   * Same steps as the StationFuelFragment overload, except the view model is a FuelDetailHolder.
   */
  private void injectMembers(StationServiceFragment screen)
  {
    screen.injectorMap = this.module.buildStationDetailInjectorMap();
    screen.eventRelays = ((EventRelays)this.component.eventRelaysProvider.get());
    this.module.createStationDetailFormatter();
    screen.presenter = ((MessagePresenter)this.component.messagePresenterProvider.get());
    this.module.createStationDetailResources();
    ResourcesProvider resources = (ResourcesProvider)this.component.resourcesProvider.get();
    screen.viewModel = new FuelDetailHolder((ResourcesProvider)this.component.resourcesProvider.get(), (SchedulerProvider)this.component.schedulerProvider.get(), (MessagePresenter)this.component.messagePresenterProvider.get(), (ListenerDispatcher)this.component.listenerDispatcherProvider.get());
  }
  
  @Override
  public final void inject(Object instance)
  {
    // The cast comes first, so a mismatched instance throws ClassCastException before any field is
    // assigned.
    switch (this.switching_field)
    {
    case 0: 
      injectMembers((StationFuelFragment)instance);
      return;
    default: 
      injectMembers((StationServiceFragment)instance);
      return;
    }
  }
}
