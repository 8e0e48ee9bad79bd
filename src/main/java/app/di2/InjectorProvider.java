/*
 * Supplies a new SubInjectorFactory on each get, using the component and selfInjector of the held
 * ActivityInjector2. The provider's kind is copied to the factory for 0 to 2, and every other
 * value becomes 3, which matches SubInjectorFactory's default branch.
 */
package app.di2;

public final class InjectorProvider implements javax.inject.Provider {
    public final int kind;
    public final ActivityInjector2 module;

    public InjectorProvider(ActivityInjector2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ActivityInjector2 injector = this.module;
                // The selfInjector cast throws ClassCastException if that field holds anything but
                // an ActivityInjector2.
                return new SubInjectorFactory(injector.component, (ActivityInjector2) injector.selfInjector, 0);
            }
            case 1: {
                ActivityInjector2 injector = this.module;
                return new SubInjectorFactory(injector.component, (ActivityInjector2) injector.selfInjector, 1);
            }
            case 2: {
                ActivityInjector2 injector = this.module;
                return new SubInjectorFactory(injector.component, (ActivityInjector2) injector.selfInjector, 2);
            }
            default: {
                ActivityInjector2 injector = this.module;
                return new SubInjectorFactory(injector.component, (ActivityInjector2) injector.selfInjector, 3);
            }
        }
    }
}
