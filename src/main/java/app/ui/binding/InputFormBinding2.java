/*
 * Declares the base of a form binding that holds one action button and three text inputs, each
 * paired with its TextInputLayout; the middle input is a TextInputEditTextWithSuffix. The base
 * only stores the views handed to it, and subclasses supply setModel for a TalleViaFrotaViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.tallevia.TalleViaFrotaViewModel;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

// Base binding for an input form with three text fields and an action button.
@SuppressWarnings({"unchecked","rawtypes"})
public abstract class InputFormBinding2 extends androidx.databinding.ViewDataBinding {

    // variables
    public TalleViaFrotaViewModel model;

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextInputEditText primaryInput;
    @NonNull
    public final TextInputLayout primaryInputLayout;
    @NonNull
    public final TextInputEditTextWithSuffix suffixInput;
    @NonNull
    public final TextInputLayout suffixInputLayout;
    @NonNull
    public final TextInputEditText secondaryInput;
    @NonNull
    public final TextInputLayout secondaryInputLayout;

    // Stores the views in argument order: the button first, then each input followed by its own
    // layout, for the primary, suffix and secondary fields. Callers must keep that pairing order,
    // since all seven parameters of the same kind are told apart only by position.
    public InputFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditTextWithSuffix textInputEditTextWithSuffix, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout3) {
        super(9, root, bindingComponent);
        this.actionButton = button;
        this.primaryInput = textInputEditText;
        this.primaryInputLayout = textInputLayout;
        this.suffixInput = textInputEditTextWithSuffix;
        this.suffixInputLayout = textInputLayout2;
        this.secondaryInput = textInputEditText2;
        this.secondaryInputLayout = textInputLayout3;
    }

    public abstract void setModel(@Nullable TalleViaFrotaViewModel model);
}
