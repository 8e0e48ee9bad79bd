/*
 * Abstract base for a form binding with save and cancel buttons, three text inputs each paired
 * with its layout, and a FrotaPaymentViewModel assigned through the abstract setModel; it only
 * stores the views that a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.frota.FrotaPaymentViewModel;
import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

public abstract class DetailsFormBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    /**
     * Not set by the constructor and left for setModel.
     */
    public FrotaPaymentViewModel model;
    public final TextInputEditTextWithSuffix suffixInput;
    public final TextInputLayout suffixLayout;
    public final Button saveButton;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;

    /**
     * Argument order differs from field order: saveButton comes before cancelButton, and each
     * input comes just before its own layout, so a subclass must pass the views in exactly this
     * sequence.
     */
    public DetailsFormBinding(DataBindingComponent bindingComponent, View root, Button saveButton, Button cancelButton, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditTextWithSuffix suffixInput, TextInputLayout suffixLayout, TextInputEditText noteInput, TextInputLayout noteLayout) {
        super(9, root, bindingComponent);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.suffixInput = suffixInput;
        this.suffixLayout = suffixLayout;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
    }

    public abstract void setModel(FrotaPaymentViewModel model);
}
