/*
 * Passes the user's drags of a settings seek bar into the FuelFilterViewModel's countData, shifted
 * by the bar's offset. Changes made by code, where fromUser is false, are ignored, and touch start
 * and stop only check for null.
 */
package app.listeners2;

import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import app.menu.FuelFilterViewModel;
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity;

public final class ConfigurationSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ConfigurationsActivity activity;

    public ConfigurationSeekBarListener(ConfigurationsActivity configurationsActivity) {
        this.activity = configurationsActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int initialIndex;
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Only user-driven changes are written, so setting the progress from code does not echo
        // back into the view model; for example, a drag to progress 5 stores 15.
        if (z) {
            initialIndex = ConfigurationsActivity.INITIAL_INDEX;
            // The seek bar starts at 10, so its progress is offset
            ((FuelFilterViewModel) activity.viewModel).countData.setValue(i + 10);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
