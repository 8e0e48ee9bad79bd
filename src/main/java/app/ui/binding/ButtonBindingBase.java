package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import buttons.ButtonViewModel;

/**
 * Base for layouts with one action button; holds one observed field slot for the view model.
 */
public abstract class ButtonBindingBase extends u_2 {
    public final Button actionButton;
    public ButtonViewModel viewModel;

    public ButtonBindingBase(e_2 component, View root, Button actionButton) {
        super(1, root, component);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(ButtonViewModel viewModel);
}
