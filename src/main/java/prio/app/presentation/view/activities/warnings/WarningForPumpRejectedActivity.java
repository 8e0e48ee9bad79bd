package prio.app.presentation.view.activities.warnings;

import app.presentation.frota.FrotaBaseActivity;

import app.ui.binding.ButtonBinding;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;
import app.map.ScreenViewModel;

public class WarningForPumpRejectedActivity extends FrotaBaseActivity {

    public static final int LAYOUT_ID = 0;
    public WarningForPumpRejectedActivity() { super(2); }

    @Override
    public final int getLayoutRes() {
        return 2131558496;
    }

    /**
     * The layout from getLayoutRes must yield a ButtonBinding and the view model must be a
     * ScreenViewModel, or the casts throw.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((ButtonBinding)binding).setViewModel((ScreenViewModel)viewModel);
    }
}
