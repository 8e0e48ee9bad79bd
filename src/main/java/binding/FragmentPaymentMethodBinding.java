/*
 * Hands the root to StationCardBindingImpl, which holds the card views and the view model
 * variable; this subclass adds nothing of its own.
 */
package binding;

import android.view.View;

import app.ui.binding.StationCardBindingImpl;

/**
 * Binding of fragment_payment_method, one payment method's page: the card with its logo, masked
 * number, MB WAY phone and expiry, bound to the page's PaymentMethodListViewModel.
 */
public final class FragmentPaymentMethodBinding extends StationCardBindingImpl {
    public FragmentPaymentMethodBinding(View root) {
        super(root);
    }
}
