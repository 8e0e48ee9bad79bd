package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import app.map.ScreenViewModel;

/**
 * Base for a one-button layout tied to a ScreenViewModel, with one observed field slot.
 */
public abstract class SingleButtonBindingBase extends u_2 {
    public final Button actionButton;
    public ScreenViewModel viewModel;

    public SingleButtonBindingBase(e_2 component, View root, Button actionButton) {
        super(1, root, component);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(ScreenViewModel viewModel);
}
