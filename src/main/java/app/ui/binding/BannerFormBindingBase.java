/*
 * Holds the views of a form with a banner, a suffixed text field inside a text input layout and a
 * submit button, and leaves binding of the loyalty view model to a subclass through setViewModel.
 * The code field is exposed under two names that point at one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

import promotions.LoyaltyViewModel;
import prio.app.presentation.view.views.PrioBannerView;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public abstract class BannerFormBindingBase extends ViewDataBinding {

    public LoyaltyViewModel viewModel;
    public final Button submitButton;
    public final PrioBannerView bannerView;
    public final TextInputEditTextWithSuffix suffixInput;
    public final TextInputEditTextWithSuffix codeInput;
    public final TextInputLayout inputLayout;

    public BannerFormBindingBase(DataBindingComponent bindingComponent, View root, Button submitButton,
                                 PrioBannerView bannerView, TextInputEditTextWithSuffix suffixInput, TextInputLayout inputLayout) {

        super(2, root, bindingComponent);
        this.submitButton = submitButton;
        this.bannerView = bannerView;
        this.suffixInput = suffixInput;
        // codeInput is the same object as suffixInput, not a second view, so writes through either
        // field or getCodeEditText reach one input.
        this.codeInput = this.suffixInput;
        this.inputLayout = inputLayout;
    }

    /** The submit button, under the name the promocode (add-code) screen reads. */
    public final Button getAddCodeButton() {
        return submitButton;
    }

    /** The code field, under the name the promocode (add-code) screen reads. */
    public final TextInputEditTextWithSuffix getCodeEditText() {
        return codeInput;
    }

    /**
     * Subclasses decide how the model is stored and bound; nothing in this class assigns
     * viewModel.
     */
    public abstract void setViewModel(LoyaltyViewModel viewModel);
}
