package prio.app.presentation.view.activities.warnings;

import app.presentation.frota.FrotaBaseActivity;

import app.ui.binding.SingleButtonBindingBase;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;
import app.map.ScreenViewModel;

public class WarningForFenroTorUnavailableActivity extends FrotaBaseActivity {
    public static final int LAYOUT_ID = 0;
    public WarningForFenroTorUnavailableActivity() {super(2);}
    /**
     * The layout from getLayoutRes must yield a SingleButtonBindingBase and the view model must be
     * a ScreenViewModel, or the casts throw.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((SingleButtonBindingBase)binding).setViewModel((ScreenViewModel)viewModel);
    }

    @Override
    public final int getLayoutRes() {
        return 2131558494;
    }
}
