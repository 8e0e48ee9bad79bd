/*
 * Adds nothing to SuffixInputBinding2. The constructor forwards the component, root, suffix input,
 * its layout and the button in the same order, leaving all behaviour to the parent and the
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import prio.app.presentation.view.views.TextInputEditTextWithSuffix;

/**
 * The generated level of the frota value-picker binding that its text callback (TaggedAdapter)
 * casts to; the concrete binding of that layout is SuffixInputBinding3.
 */
public abstract class SuffixInputBinding2Impl extends SuffixInputBinding2 {

    public SuffixInputBinding2Impl(DataBindingComponent bindingComponent, View root, TextInputEditTextWithSuffix input,
            TextInputLayout inputLayout, Button button) {
        super(bindingComponent, root, input, inputLayout, button);
    }
}
