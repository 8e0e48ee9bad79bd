/*
 * Passes the root up to ClickableIconBinding, where the clickable content and its handling live;
 * nothing is overridden here.
 */
package binding;

import android.view.View;

import app.ui.binding.ClickableIconBinding;

/** Binding of fragment_payment_method_empty, the page that adds a payment method: its clickable content. */
public final class FragmentPaymentMethodEmptyBinding extends ClickableIconBinding {
    public FragmentPaymentMethodEmptyBinding(View root) {
        super(root);
    }
}
