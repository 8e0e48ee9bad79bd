/*
 * Holds two buttons of a layout and the PaymentMethodWarningViewModel they belong to; setItem is
 * abstract and item is not assigned here, so a concrete subclass does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import warningmodels.PaymentMethodWarningViewModel;

public abstract class TwoButtonsBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public PaymentMethodWarningViewModel item;

    public TwoButtonsBinding(DataBindingComponent bindingComponent, View view, Button button, Button button2) {
        super(1, view, bindingComponent);
        this.firstButton = button;
        this.secondButton = button2;
    }

    public abstract void setItem(PaymentMethodWarningViewModel twoButtonsModel);
}
