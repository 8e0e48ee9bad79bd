package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import app.map.ScreenViewModel;

/**
 * Base for a binding with one action button and a settings variable; one observed-field slot is
 * reserved.
 */
public abstract class SettingsButtonBinding extends u_2 {
    public final Button actionButton;
    public ScreenViewModel settings;

    public SettingsButtonBinding(e_2 bindingComponent, View root, Button actionButton) {
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
    }

    public abstract void setSettings(ScreenViewModel settings);
}
