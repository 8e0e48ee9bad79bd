/*
 * Opens the coupon picker. On a debounced click it collects the gasodataId and fuelId from the
 * last saved personal transaction, the currently selected coupon and the selected amount. It then
 * emits a COUPONS screen event carrying them through the view model's progressRelay. All values
 * are read from the view model at click time.
 */
package app.presentation.home;

import android.view.View;

import java.math.BigDecimal;
import java.util.Currency;

import app.events.MessagePresenter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listener.DebouncedClickListener;
import app.events2.NavigationTarget;
import prio.app.common.models.Optional;
import prio.app.domain.Amount;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceCouponPickerActivity;
import app.event.ScreenEvent;

public final class CouponPickerClickListener extends DebouncedClickListener {
    public final FenroTorPaymentViewModel viewModel;

    public CouponPickerClickListener(FenroTorPaymentViewModel paymentViewModel) {
        super();
        this.viewModel = paymentViewModel;
    }

    @Override
    public final void onDebouncedClick(View v) {
        Amount amount;
        Intrinsics.checkNotNullParameter(v, "v");
        FenroTorPaymentViewModel paymentViewModel = this.viewModel;
        // A missing last transaction, gasodataId or fuelId throws NullPointerException through
        // checkNotNull, so a personal transaction must have been saved before this click.
        FenroTorTransaction.Personal personal = paymentViewModel.fenroTorManager.sharedPrefs.loadLastPersonalTransaction();
        Intrinsics.checkNotNull(personal);
        String gasodataId = personal.getGasodataId();
        Intrinsics.checkNotNull(gasodataId);
        String fuelId = personal.getFuelId();
        Intrinsics.checkNotNull(fuelId);
        Optional couponOptional = (Optional) paymentViewModel.gasodataData.getValue();
        // A missing Optional and an empty Optional both give a null coupon in the Params.
        Coupon coupon = couponOptional != null ? (Coupon) couponOptional.getValue() : null;
        Optional amountOptional = (Optional) paymentViewModel.selectedNif.getValue();
        // The selected amount is read the same way; without one, null is passed as the amount.
        Number number = amountOptional != null ? (Double) amountOptional.getValue() : null;
        if (number != null) {
            // Only whole euros are passed on to the picker
            long wholeAmount = (long) number.doubleValue();
            Currency currency = Currency.getInstance("EUR");
            Intrinsics.checkNotNullExpressionValue(currency, "getInstance(...)");
            // The cast before this truncates toward zero: a selected 37.80 becomes 37.0 EUR, and
            // 0.99 becomes 0.0 EUR.
            BigDecimal decimal = BigDecimal.valueOf((double) wholeAmount);
            Intrinsics.checkNotNullExpressionValue(decimal, "valueOf(...)");
            amount = new Amount(decimal, currency);
        } else {
            amount = null;
        }
        FenroTorServiceCouponPickerActivity.Params params = new FenroTorServiceCouponPickerActivity.Params(gasodataId, fuelId, coupon, amount);
        MessagePresenter messagePresenter = paymentViewModel.uiObservables;
        // The picker is not started directly; the event goes out on progressRelay with
        // NavigationTarget.COUPONS.
        messagePresenter.progressRelay.accept(new ScreenEvent(NavigationTarget.COUPONS, params));
    }
}
