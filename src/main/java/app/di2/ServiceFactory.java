/*
 * Supplies a new FourthInjectorFactory on each get from the held ActivityMembersInjector2's
 * component and self. Unlike the sibling providers, the kind maps straight through: 0 gives
 * factory kind 0, and any other value gives 1.
 */
package app.di2;

public final class ServiceFactory implements javax.inject.Provider {
    public final int kind;
    public final ActivityMembersInjector2 module;

    public ServiceFactory(ActivityMembersInjector2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ActivityMembersInjector2 module = this.module;
                return new FourthInjectorFactory(module.component, (ActivityMembersInjector2) module.self, 0);
            }
            default: {
                ActivityMembersInjector2 module = this.module;
                return new FourthInjectorFactory(module.component, (ActivityMembersInjector2) module.self, 1);
            }
        }
    }
}
