/*
 * Supplies a new ModelInjectorFactory on each get from the held ActivityMembersInjector2's
 * component and self. Kind 0 produces factory kind 1, which handles PaymentMethodEditFragment. Any
 * other kind produces factory kind 0, for AddPaymentMethodFragment.
 */
package app.di2;

public final class ModelFactoryProvider implements javax.inject.Provider {
    public final int kind;
    public final ActivityMembersInjector2 module;

    public ModelFactoryProvider(ActivityMembersInjector2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ActivityMembersInjector2 module = this.module;
                return new ModelInjectorFactory(module.component, (ActivityMembersInjector2) module.self, 1);
            }
            default: {
                ActivityMembersInjector2 module = this.module;
                return new ModelInjectorFactory(module.component, (ActivityMembersInjector2) module.self, 0);
            }
        }
    }
}
