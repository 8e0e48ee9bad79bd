package prio.app.presentation.view.activities.warnings;

import app.presentation.frota.FrotaBaseActivity;

import app.ui.binding.SingleButtonBinding;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;
import app.map.ScreenViewModel;

public class WarningForPumpInUseActivity extends FrotaBaseActivity {
    public static final int LAYOUT_ID = 0;

    public WarningForPumpInUseActivity() {super(2);}
    /**
     * The layout from getLayoutRes must yield a SingleButtonBinding and the view model must be a
     * ScreenViewModel, or the casts throw.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((SingleButtonBinding)binding).setViewModel((ScreenViewModel)viewModel);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558495;
    }
}
