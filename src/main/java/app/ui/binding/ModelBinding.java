/*
 * Abstract data-binding base that holds a PaymentMethodDetailViewModel field and leaves its setter
 * to subclasses. Its constructor passes its three arguments unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.nif.PaymentMethodDetailViewModel;

public abstract class ModelBinding extends ViewDataBinding {
    public PaymentMethodDetailViewModel viewModel;
    public abstract void setViewModel(PaymentMethodDetailViewModel viewModel);

    public ModelBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
