/*
 * One class handles two switches on the configurations screen, and the mode given at construction
 * picks which one. Mode 0 writes the checked state to isEnabled. Any other mode writes it to
 * isVisible and also pushes a visibility value into selectedIndexData, so observers can show or
 * hide a view. Both paths cast the activity's viewModel to FuelFilterViewModel, so that viewModel
 * must be one.
 */
package app.listeners2;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.menu.FuelFilterViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity;

public final class ConfigurationToggleListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which setting this listener updates
    public final int mode;

    public final ConfigurationsActivity activity;

    public ConfigurationToggleListener(ConfigurationsActivity configurationsActivity, int mode) {
        this.mode = mode;
        this.activity = configurationsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int initialIndex;

        BaseToolbarActivity configurationsActivity = this.activity;

        // Any mode other than 0 falls to the default branch, so mode 1 and mode 7 both update
        // visibility.
        switch (mode) {

            case 0:
                initialIndex = ConfigurationsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(configurationsActivity, "this$0");
                FuelFilterViewModel fuelFilterViewModel = (FuelFilterViewModel) configurationsActivity.viewModel;
                fuelFilterViewModel.isEnabled = z;
                return;

            default:
                initialIndex = ConfigurationsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(configurationsActivity, "this$0");
                FuelFilterViewModel fuelFilterViewModel2 = (FuelFilterViewModel) configurationsActivity.viewModel;
                // isVisible and selectedIndexData always change together, so the stored flag and
                // the shown state cannot disagree after a toggle.
                fuelFilterViewModel2.isVisible = z;
                // 0 and 8 are View.VISIBLE and View.GONE
                fuelFilterViewModel2.selectedIndexData.setValue(z ? 0 : 8);
        }
    }
}
