/*
 * Maps an index to a new injector factory on each get() call. It mostly chooses between
 * ActivityInjectorFactory and ScreenInjectorFactory, and returns ApplicationComponentFactory for
 * one index. Every factory except ApplicationComponentFactory receives the AppComponent's self
 * reference along with its own numeric argument.
 */
package app.di2;

public final class ProviderOfRepository implements javax.inject.Provider {
    public final int index;

    public final AppComponent component;

    public ProviderOfRepository(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Explicit cases run from 0 to 19. Index 20 and every other value return
        // ScreenInjectorFactory with 13. For example, index 5 gives ScreenInjectorFactory with 12,
        // and index 6 gives ActivityInjectorFactory with 9.
        switch (index) {
            case 0:
                return new ActivityInjectorFactory(component.self, 19);
            case 1:
                return new ActivityInjectorFactory(component.self, 12);
            case 2:
                return new ActivityInjectorFactory(component.self, 22);
            case 3:
                return new ActivityInjectorFactory(component.self, 16);
            case 4:
                return new ActivityInjectorFactory(component.self, 18);
            case 5:
                return new ScreenInjectorFactory(component.self, 12);
            case 6:
                return new ActivityInjectorFactory(component.self, 9);
            case 7:
                return new ActivityInjectorFactory(component.self, 11);
            case 8:
                return new ScreenInjectorFactory(component.self, 15);
            case 9:
                return new ScreenInjectorFactory(component.self, 16);
            case 10:
                return new ScreenInjectorFactory(component.self, 14);
            case 11:
                // This is the only branch that does not touch the component:
                // ApplicationComponentFactory is built from its argument alone.
                return new ApplicationComponentFactory(1);
            case 12:
                return new ActivityInjectorFactory(component.self, 17);
            case 13:
                return new ActivityInjectorFactory(component.self, 23);
            case 14:
                return new ScreenInjectorFactory(component.self, 0);
            case 15:
                return new ScreenInjectorFactory(component.self, 8);
            case 16:
                return new ScreenInjectorFactory(component.self, 11);
            case 17:
                return new MainInjectorFactory(component.self, 5);
            case 18:
                return new ActivityInjectorFactory(component.self, 7);
            case 19:
                return new ScreenInjectorFactory(component.self, 10);
            default:
                return new ScreenInjectorFactory(component.self, 13);
        }
    }
}
