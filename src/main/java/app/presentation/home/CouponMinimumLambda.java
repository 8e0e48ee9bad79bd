/*
 * Runs when the user accepts the coupon minimum alert. It sets the selected amount to the coupon's
 * minimum and decides whether that amount needs the custom amount slot. It then re-runs the pay
 * click with the original view, so the pay checks run again against the new amount.
 */
package app.presentation.home;

import android.view.View;

import amount.Price;
import helpers.ViewTagHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;

/* Raises the selected amount to the coupon's minimum and retries the payment. */
public final class CouponMinimumLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Coupon coupon;
    public final PayClickListener payClickListener;
    public final View view;
    public final FenroTorPaymentViewModel viewModel;

    public CouponMinimumLambda(Coupon coupon, FenroTorPaymentViewModel paymentViewModel, PayClickListener payClickListener, View view) {
        super(0);
        this.coupon = coupon;
        this.viewModel = paymentViewModel;
        this.payClickListener = payClickListener;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The minimum is read without a null check; PayClickListener builds this action only after
        // checking that getMinimumValue() is non-null.
        double doubleValue = this.coupon.getMinimumValue().getValue().doubleValue();
        FenroTorPaymentViewModel paymentViewModel = this.viewModel;
        // This must be posted before the click below, because PayClickListener reads the amount
        // from selectedNif when onViewClicked runs again.
        paymentViewModel.selectedNif.setValue(Optional.Companion.of(Double.valueOf(doubleValue)));
        // An amount that is not one of the preset options is written into customAmount with its
        // formatted label and value; otherwise the custom slot is reset.
        if (paymentViewModel.isAmountUnavailable(doubleValue)) {
            String label = ViewTagHelper.toAmount(doubleValue).format();
            Price dataSource = paymentViewModel.customAmount;
            dataSource.label = label;
            dataSource.value = doubleValue;
        } else {
            paymentViewModel.resetCustomAmount();
        }
        // Re-enters PayClickListener with the same view, so the product and minimum checks are
        // repeated with the raised amount.
        this.payClickListener.onViewClicked(this.view);
        return Unit.INSTANCE;
    }

    /**
     * The same action under the name the coupon alert's yes button runs it by.
     */
    public final Object j() {
        return invoke();
    }
}
