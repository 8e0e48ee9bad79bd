/*
 * Adds nothing to SuffixInputBinding. The constructor forwards the component, root, amount input
 * and confirm button unchanged, leaving all behaviour to the parent and the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

/**
 * The generated level of the amount-input binding that its text callback (TaggedAdapter) casts
 * to; the concrete binding of the value picker layout is TextInputBinding.
 */
public abstract class SuffixInputBindingImpl extends SuffixInputBinding {

    public SuffixInputBindingImpl(DataBindingComponent bindingComponent, View root, TextInputEditTextWithSuffix amountInput,
            Button confirmButton) {
        super(bindingComponent, root, amountInput, confirmButton);
    }
}
