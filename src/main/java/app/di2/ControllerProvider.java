/*
 * Provider that returns a new InjectorFactory on every get call, built from the owner's component
 * and selfInjector.
 */
package app.di2;

public final class ControllerProvider
  implements javax.inject.Provider
{
  public final ActivityInjector2 owner;
  public final int switching_field;
  
  public ControllerProvider(ActivityInjector2 injector, int index)
  {
    this.switching_field = index;
    this.owner = injector;
  }
  
  @Override
  public final Object get()
  {
    // The index is remapped rather than passed through: 0 gives 1, 1 gives 3, 2 gives 2, and any
    // other value gives 0.
    switch (this.switching_field)
    {
    default: 
      return new InjectorFactory(this.owner.component, (ActivityInjector2)this.owner.selfInjector, 0);
    case 0: 
      return new InjectorFactory(this.owner.component, (ActivityInjector2)this.owner.selfInjector, 1);
    case 1: 
      return new InjectorFactory(this.owner.component, (ActivityInjector2)this.owner.selfInjector, 3);
    case 2: 
      return new InjectorFactory(this.owner.component, (ActivityInjector2)this.owner.selfInjector, 2);
    }
  }
}
