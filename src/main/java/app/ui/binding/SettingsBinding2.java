package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a settings layout with two switches, a seek bar and a label inside three
 * sections.
 */
public abstract class SettingsBinding2 extends ViewDataBinding {
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final SwitchCompat firstSwitch;
    public final TextView label;

    /** The maximum distance label (label), under the name the configurations screen's observer writes. */
    public final TextView getConfigNearbyStationsMaxDistanceCurrent() {
        return label;
    }
    public final ConstraintLayout thirdLayout;
    public final SeekBar seekBar;
    public final SwitchCompat secondSwitch;

    public SettingsBinding2(DataBindingComponent component, View rootView, ConstraintLayout firstLayout, ConstraintLayout secondLayout, SwitchCompat firstSwitch, TextView textView, ConstraintLayout thirdLayout, SeekBar seekBar, SwitchCompat secondSwitch) {
        // Zero observable slots, so subclasses receive no field change callbacks.
        super(0, rootView, component);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstSwitch = firstSwitch;
        this.label = textView;
        this.thirdLayout = thirdLayout;
        this.seekBar = seekBar;
        this.secondSwitch = secondSwitch;
    }
}
