/*
 * Provider whose get builds a new ControllerFactory from the module's component and self
 * reference. Index 0 passes 0 and any other passes 1, which ControllerFactory turns into the
 * StationFuelFragment or StationServiceFragment PresenterInjector.
 */
package app.di2;

public final class ManagerProvider
  implements javax.inject.Provider
{
  public final ActivityMembersInjector2 module;
  public final int switching_field;
  
  public ManagerProvider(ActivityMembersInjector2 injector, int index)
  {
    this.switching_field = index;
    this.module = injector;
  }
  
  @Override
  public final Object get()
  {
    switch (this.switching_field)
    {
    case 0: 
      return new ControllerFactory(this.module.component, (ActivityMembersInjector2)this.module.self, 0);
    default: 
      return new ControllerFactory(this.module.component, (ActivityMembersInjector2)this.module.self, 1);
    }
  }
}
