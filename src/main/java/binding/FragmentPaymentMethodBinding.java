package binding;

import android.view.View;

/** Binding of fragment_payment_method: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class FragmentPaymentMethodBinding extends RootOnlyBinding {
    public FragmentPaymentMethodBinding(View root) {
        super(root);
    }
}
