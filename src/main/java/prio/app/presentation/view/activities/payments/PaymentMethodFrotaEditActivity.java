package prio.app.presentation.view.activities.payments;

import androidx.databinding.ViewDataBinding;

import app.geometry.Bounds;
import app.map.BaseObservableViewModel;
import app.nif.PaymentMethodFormViewModel;
import app.presentation.tour2.BaseToolbarActivity;
import app.ui.binding.ScreenBindingBase;

import prio.app.R;
import prio.app.domain.models.PaymentMethod;

import style.DefaultPresenterFactory;

/**
 * Edits the driver id and tax number of the fleet card given in "extra_payment_method".
 */
public class PaymentMethodFrotaEditActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE = 0;
    public PaymentMethod paymentMethod;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_payment_method_frota_edit;
    }

    @Override
    public final void onPreCreate() {
        this.paymentMethod = (PaymentMethod) getIntent().getParcelableExtra("extra_payment_method");
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        PaymentMethodFormViewModel formViewModel = (PaymentMethodFormViewModel) viewModel;
        formViewModel.paymentMethodLiveData.setValue(this.paymentMethod);
        if (this.paymentMethod != null) {
            formViewModel.driverIdInput.setValue(this.paymentMethod.getHolderDriverId() != null ? this.paymentMethod.getHolderDriverId() : "");
            formViewModel.nifInput.setValue(this.paymentMethod.getHolderNif() != null ? this.paymentMethod.getHolderNif() : "");
        }
        ((ScreenBindingBase) binding).setState(formViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }
}
