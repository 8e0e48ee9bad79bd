/*
 * A two-button warning about the payment method. It binds a PaymentMethodWarningViewModel into its
 * layout, ignores the back button, and reacts to the view model's event stream through
 * WarningPaymentMethodSubscriber handlers.
 */
package prio.app.presentation.view.activities.warnings;

import warningmodels.PaymentMethodWarningViewModel;

import app.ui.binding.TwoButtonsBinding;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;
import app.geometry.Bounds;
import app.presentation.tour2.BaseToolbarActivity;
import style.DefaultPresenterFactory;

public class WarningForPaymentMethodActivity extends BaseToolbarActivity {
    public static final int LAYOUT_ID = 0;
    // The same constant under the name the FenroTor steps read before opening this screen.
    public static final int DEFAULT_FLAG = LAYOUT_ID;
    @Override
    public final int getLayoutRes() {
        return 2131558493;
    }
    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(4);
    }
    /**
     * The binding must be a TwoButtonsBinding and the view model a PaymentMethodWarningViewModel,
     * or the casts throw.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((TwoButtonsBinding)binding).setItem((PaymentMethodWarningViewModel)viewModel);
    }
    @Override
    public final void setupViews(ViewDataBinding binding) {
        TwoButtonsBinding twoButtonsBinding = (TwoButtonsBinding)binding;
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {

    }

    /**
     * Casts the screen's viewModel field, so that field must hold a PaymentMethodWarningViewModel.
     * The handler made with 0 goes to doOnSubscribe, and the one made with 1 receives each event.
     */
    @Override
    public final void onSubscribe() {
        ((PaymentMethodWarningViewModel)viewModel).eventLiveData
                .doOnSubscribe(new warninghandlers.WarningPaymentMethodSubscriber(this,0))
                .subscribe(new warninghandlers.WarningPaymentMethodSubscriber(this,1));
    }
}
