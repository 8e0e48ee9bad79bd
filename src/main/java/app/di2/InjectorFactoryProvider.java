/*
 * Hands out child injectors for an ActivityMembersInjector3: create ignores its argument and
 * returns a new PresenterInjector2 built from the stored component, parent and slot.
 */
package app.di2;

import dagger.android.AndroidInjector;

public final class InjectorFactoryProvider implements AndroidInjector.Factory<Object> {
  public final int index;
  public final AppComponent component;
  public final ActivityMembersInjector3 parent;

  public InjectorFactoryProvider(AppComponent component,
      ActivityMembersInjector3 parent, int index) {
    
    this.index = index;
    this.component = component;
    this.parent = parent;
    
  }

 @Override
 public AndroidInjector<Object> create(Object fragment){
    // Any index other than 0 or 1 falls through to slot 2; for example, index 5 builds the slot-2
    // injector.
    switch (index) {
      case 0:
        return new PresenterInjector2(component, parent, 0);
      case 1:
        return new PresenterInjector2(component, parent, 1);
      default:
        return new PresenterInjector2(component, parent, 2);
    }
  }
}
