package binding;

import android.view.View;

/** Binding of fragment_payment_method_empty: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class FragmentPaymentMethodEmptyBinding extends RootOnlyBinding {
    public FragmentPaymentMethodEmptyBinding(View root) {
        super(root);
    }
}
