package binding;

import android.view.View;

/** Binding of activity_payment_method_frota_edit: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPaymentMethodFrotaEditBinding extends RootOnlyBinding {
    public ActivityPaymentMethodFrotaEditBinding(View root) {
        super(root);
    }
}
