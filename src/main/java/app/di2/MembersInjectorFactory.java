/*
 * Factory that returns a ViewInjector over the same component and module; index 0 produces the
 * EmptyAccountFragment injector and any other value the AccountBalanceFragment one.
 */
package app.di2;

public final class MembersInjectorFactory
  implements dagger.android.AndroidInjector.Factory
{
  public final AppComponent component;
  public final ActivityMembersInjector2 module;
  public final int switching_field;
  
  public MembersInjectorFactory(AppComponent appComponent, ActivityMembersInjector2 injector, int index)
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
      return new ViewInjector(this.component, this.module, 0);
    default: 
      return new ViewInjector(this.component, this.module, 1);
    }
  }
}
