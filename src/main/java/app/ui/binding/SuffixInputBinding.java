/*
 * Abstract data binding that holds an amount input field with a suffix and a confirm button, and
 * leaves setting the DigitFilterViewModel to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presentation.home.DigitFilterViewModel;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public abstract class SuffixInputBinding extends ViewDataBinding
{
    public final TextInputEditTextWithSuffix amountInput;
    public final Button confirmButton;
    public DigitFilterViewModel viewModel;
    
    public SuffixInputBinding(final DataBindingComponent bindingComponent, final View view, final TextInputEditTextWithSuffix amountInput, final Button confirmButton) {
        // The view and component go to ViewDataBinding with a count of 4; both child views are
        // kept as final fields.
        super(4, view, bindingComponent);
        this.amountInput = amountInput;
        this.confirmButton = confirmButton;
    }
    
    public abstract void setViewModel(final DigitFilterViewModel p0);
}
