/*
 * Keeps the form state in a public field and leaves setState abstract, so each subclass supplies
 * its own handling when that state is assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.nif.PaymentMethodFormViewModel;

/**
 * Base class for bindings that hold a {@link PaymentMethodFormViewModel}.
 */
public abstract class ScreenBindingBase extends ViewDataBinding {
    public PaymentMethodFormViewModel state;

    public ScreenBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setState(PaymentMethodFormViewModel state);
}
