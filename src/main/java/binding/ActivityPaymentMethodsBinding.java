package binding;

import android.view.View;

/** Binding of activity_payment_methods: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPaymentMethodsBinding extends RootOnlyBinding {
    public ActivityPaymentMethodsBinding(View root) {
        super(root);
    }
}
