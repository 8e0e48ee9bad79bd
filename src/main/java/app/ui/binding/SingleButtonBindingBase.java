/*
 * Holds one action Button and the ScreenViewModel bound to it. Subclasses implement setViewModel
 * to store the model and connect it to the button in their own way.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.ScreenViewModel;

public abstract class SingleButtonBindingBase extends ViewDataBinding {
    public final Button actionButton;
    public ScreenViewModel viewModel;

    public SingleButtonBindingBase(DataBindingComponent component, View root, Button actionButton) {
        super(1, root, component);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(ScreenViewModel viewModel);
}
