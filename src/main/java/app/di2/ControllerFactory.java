/*
 * Factory that turns its stored index into a PresenterInjector sharing the same component and
 * module; index 0 yields the StationFuelFragment injector and any other value passes 1.
 */
package app.di2;

public final class ControllerFactory
  implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;
  public final ActivityMembersInjector2 module;
  public final int switching_field;
  
  public ControllerFactory(AppComponent appComponent, ActivityMembersInjector2 injector, int index)
  {
    this.switching_field = index;
    this.component = appComponent;
    this.module = injector;
  }
  
  @Override
  public final dagger.android.AndroidInjector create(Object instance)
  {
    // Only the stored index decides the result; the create argument is not read.
    switch (this.switching_field)
    {
    case 0: 
      return new PresenterInjector(this.component, this.module, 0);
    default: 
      return new PresenterInjector(this.component, this.module, 1);
    }
  }
}
