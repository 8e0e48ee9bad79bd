/*
 * Adds no behaviour to InputFormBinding2. Its constructor forwards the component, root, button and
 * the three input and layout pairs unchanged and in the same order, so the subclass supplies
 * everything beyond that.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

/**
 * The generated level of the driver-data form binding that its odometer callback (TaggedAdapter)
 * casts to; the concrete binding of that layout is FormInputBinding.
 */
public abstract class InputFormBinding2Impl extends InputFormBinding2 {

    /**
     * Each edit text comes with the TextInputLayout that wraps it; keeping the pairs in parameter
     * order keeps each layout matched to its own input.
     */
    public InputFormBinding2Impl(DataBindingComponent bindingComponent, View root, Button button, TextInputEditText primaryInput,
            TextInputLayout primaryInputLayout, TextInputEditTextWithSuffix suffixInput, TextInputLayout suffixInputLayout,
            TextInputEditText secondaryInput, TextInputLayout secondaryInputLayout) {
        super(bindingComponent, root, button, primaryInput, primaryInputLayout, suffixInput, suffixInputLayout, secondaryInput,
                secondaryInputLayout);
    }
}
