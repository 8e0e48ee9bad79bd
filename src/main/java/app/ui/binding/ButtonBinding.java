/*
 * Abstract base that exposes one Button and a ScreenViewModel field, which subclasses fill through
 * setViewModel. The constructor passes 1, the root and the component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.map.ScreenViewModel;

public abstract class ButtonBinding extends ViewDataBinding {
    public ButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button) {
        super(1, root, bindingComponent);
        this.button = button;
    }

    public final Button button;
    public ScreenViewModel model;

    public abstract void setViewModel(ScreenViewModel model);
}
