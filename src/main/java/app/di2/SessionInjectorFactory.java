/*
 * Factory returning a ContextInjector over the same component and module: index 0 gives the
 * StationCardFragment injector, and 1 is passed for any other stored value. The create argument is
 * not read.
 */
package app.di2;

public final class SessionInjectorFactory
  implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;
  public final ActivityMembersInjector2 module;
  public final int switching_field;
  
  public SessionInjectorFactory(AppComponent appComponent, ActivityMembersInjector2 injector, int index)
  {
    this.switching_field = index;
    this.component = appComponent;
    this.module = injector;
  }
  
  @Override
  public final dagger.android.AndroidInjector create(Object instance)
  {
    switch (this.switching_field)
    {
    case 0: 
      return new ContextInjector(this.component, this.module, 0);
    default: 
      return new ContextInjector(this.component, this.module, 1);
    }
  }
}
