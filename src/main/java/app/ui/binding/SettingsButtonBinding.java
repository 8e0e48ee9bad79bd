/*
 * Abstract base for a binding with one action button and a ScreenViewModel named settings, which
 * subclasses assign through setSettings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.ScreenViewModel;

public abstract class SettingsButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    public ScreenViewModel settings;

    public SettingsButtonBinding(DataBindingComponent bindingComponent, View root, Button actionButton) {
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
    }

    public abstract void setSettings(ScreenViewModel settings);
}
