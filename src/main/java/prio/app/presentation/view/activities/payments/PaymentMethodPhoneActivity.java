/*
 * Shows the detail form for a payment method. It edits a PaymentMethod passed under
 * "EXTRA_FOR_METHOD", or starts a new one when the extra is absent. The extra is read in
 * onPreCreate, then picks the title and decides how bindViewModel seeds
 * PaymentMethodDetailViewModel.
 */
package prio.app.presentation.view.activities.payments;

import androidx.databinding.ViewDataBinding;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.binding.ModelBinding;

import app.geometry.Bounds;

import app.nif.PaymentMethodDetailViewModel;

import presenters.DefaultPresenterFactory;

import prio.app.domain.models.PaymentMethod;

import app.map.BaseObservableViewModel;

public class PaymentMethodPhoneActivity extends BaseToolbarActivity {

    public static final int DEFAULT_CODE=0;

    public PaymentMethod paymentMethod;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final void onPreCreate() {
        paymentMethod = getIntent().getParcelableExtra("EXTRA_FOR_METHOD");
    }


    @Override
    public final int getTitleRes() {
        return paymentMethod == null ? 2131886549 : 2131886550;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558459;
    }

    @Override
    public final void bindViewModel(ViewDataBinding holder, BaseObservableViewModel viewModel) {
        ((ModelBinding)holder).setViewModel((PaymentMethodDetailViewModel)viewModel);

        PaymentMethodDetailViewModel viewModel1=(PaymentMethodDetailViewModel)viewModel;
        // Without a passed method a new MB WAY method is created
        if ((viewModel1.selectedPaymentMethod = paymentMethod) != null) {
            viewModel1.notifyChange();
        } else {
            // A fresh method starts with sending allowed. For an existing method, canSend keeps
            // whatever value the view model already had.
            viewModel1.canSend = true;
            viewModel1.selectedPaymentMethod = new PaymentMethod.MbWayBuilder().build();
        }
        // In either branch, both fields end up holding the same object.
        viewModel1.paymentMethod = viewModel1.selectedPaymentMethod;
    }

    @Override
    public final void setupViews(ViewDataBinding holder) {

    }
}
