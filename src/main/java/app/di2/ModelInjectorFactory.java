/*
 * Creates the member injector for the add or edit payment method fragment. Kind 0 checks for an
 * AddPaymentMethodFragment and any other kind for a PaymentMethodEditFragment. The matching
 * ModelMembersInjector kind, 0 or 1, fills that same fragment type, so both classes must keep
 * these numbers aligned.
 */
package app.di2;

import payment.ui.AddPaymentMethodFragment;
import payment.ui.PaymentMethodEditFragment;

public final class ModelInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final int kind;
    public final AppComponent component;
    public final ActivityMembersInjector2 module;

    public ModelInjectorFactory(AppComponent component, ActivityMembersInjector2 module, int kind) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        switch (this.kind) {
            case 0: {
                AddPaymentMethodFragment fragment = (AddPaymentMethodFragment) obj;
                return new ModelMembersInjector(this.component, this.module, 0);
            }
            default: {
                PaymentMethodEditFragment fragment = (PaymentMethodEditFragment) obj;
                return new ModelMembersInjector(this.component, this.module, 1);
            }
        }
    }
}
