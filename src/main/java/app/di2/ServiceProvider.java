/*
 * Supplies a new ThirdInjectorFactory on each get from the held ActivityMembersInjector2's
 * component and self. The kind is swapped on the way: 0 gives factory kind 1, and any other value
 * gives 0.
 */
package app.di2;

public final class ServiceProvider implements javax.inject.Provider {
    public final int kind;
    public final ActivityMembersInjector2 module;

    public ServiceProvider(ActivityMembersInjector2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ActivityMembersInjector2 module = this.module;
                return new ThirdInjectorFactory(module.component, (ActivityMembersInjector2) module.self, 1);
            }
            default: {
                ActivityMembersInjector2 module = this.module;
                return new ThirdInjectorFactory(module.component, (ActivityMembersInjector2) module.self, 0);
            }
        }
    }
}
