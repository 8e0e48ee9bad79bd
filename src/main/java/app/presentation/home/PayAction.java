/*
 * Click listener that builds a PayClickListener for its view model on each click and passes it the
 * clicked view, so both buttons share one code path.
 */
package app.presentation.home;

import android.view.View;

/**
 * The payment sheet's pay button: it runs the same coupon check and payment authorization as
 * PayClickListener for the view model it was built with.
 */
public final class PayAction implements View.OnClickListener {
    public final FenroTorPaymentViewModel viewModel;

    public PayAction(FenroTorPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        new PayClickListener(this.viewModel).onViewClicked(v);
    }
}
