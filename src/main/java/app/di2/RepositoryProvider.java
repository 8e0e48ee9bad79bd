/*
 * Provider that builds a new MembersInjectorFactory on each get, with the index inverted: 0 passes
 * 1 and any other value passes 0.
 */
package app.di2;

public final class RepositoryProvider
  implements javax.inject.Provider
{
  public final ActivityMembersInjector2 module;
  public final int switching_field;
  
  public RepositoryProvider(ActivityMembersInjector2 injector, int index)
  {
    this.switching_field = index;
    this.module = injector;
  }
  
  @Override
  public final Object get()
  {
    // Index 0 therefore ends at the AccountBalanceFragment ViewInjector, and any other value at
    // the EmptyAccountFragment one.
    switch (this.switching_field)
    {
    case 0: 
      return new MembersInjectorFactory(this.module.component, (ActivityMembersInjector2)this.module.self, 1);
    default: 
      return new MembersInjectorFactory(this.module.component, (ActivityMembersInjector2)this.module.self, 0);
    }
  }
}
