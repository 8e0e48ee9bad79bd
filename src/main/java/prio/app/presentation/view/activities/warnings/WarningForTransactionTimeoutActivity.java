/*
 * A transaction timeout warning screen. It passes 2 to its base constructor, uses a fixed layout,
 * and binds a ScreenViewModel through setSettings.
 */
package prio.app.presentation.view.activities.warnings;

import app.presentation.frota.FrotaBaseActivity;

import app.ui.binding.SettingsButtonBinding;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;
import app.map.ScreenViewModel;

public class WarningForTransactionTimeoutActivity extends FrotaBaseActivity {
    public static final int LAYOUT_ID = 0;

    public WarningForTransactionTimeoutActivity() { super(2); }

    @Override
    public final int getLayoutRes() {
        return 2131558497;
    }

    /**
     * The layout from getLayoutRes must yield a SettingsButtonBinding and the view model must be a
     * ScreenViewModel, or the casts throw.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((SettingsButtonBinding)binding).setSettings((ScreenViewModel)viewModel);
    }
}
