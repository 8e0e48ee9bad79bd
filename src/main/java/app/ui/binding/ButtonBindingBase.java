/*
 * Holds one action Button and the ButtonViewModel bound to it; a concrete subclass decides in
 * setViewModel how the model reaches the button, as ButtonItemBinding does by attaching a click
 * listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import buttons.ButtonViewModel;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public ButtonViewModel viewModel;

    public ButtonBindingBase(DataBindingComponent component, View root, Button actionButton) {
        super(1, root, component);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(ButtonViewModel viewModel);
}
