/*
 * Loads the fleet card in onPreCreate. In bindViewModel it gives the card to
 * PaymentMethodFormViewModel, with its driver id copied into driverIdInput and nifInput. An
 * observer on nifInput writes each edit back into that same PaymentMethod object, which the view
 * model also holds.
 */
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
 * Edits the driver id of the fleet card given in "extra_payment_method".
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
        // With no card in the intent, the form gets null and both inputs keep their own values.
        if (this.paymentMethod != null) {
            // A card with no driver id starts the field as an empty string rather than null.
            formViewModel.driverIdInput.setValue(this.paymentMethod.getHolderDriverId() != null ? this.paymentMethod.getHolderDriverId() : "");
            // The form's shown field (nifInput, checked under the driver id rule) is the driver id,
            // which the saved card sends.
            formViewModel.nifInput.setValue(formViewModel.driverIdInput.getValue());
            // Observing with this activity ties the write-back to the screen's lifecycle. The
            // first delivery only writes back the value just set.
            formViewModel.nifInput.observe(this, driverId -> this.paymentMethod.setHolderDriverId((String) driverId));
        }
        ((ScreenBindingBase) binding).setState(formViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
    }
}
