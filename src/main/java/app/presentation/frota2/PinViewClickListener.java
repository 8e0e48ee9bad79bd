/*
 * Shakes the PIN view of its binding on every click, and each caseIndex, including values other
 * than 0 and 1, does exactly the same thing.
 */
package app.presentation.frota2;

import android.view.View;

import app.ui.binding.BasePinBinding;
import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.views.PinView;

public final class PinViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BasePinBinding binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BasePinBinding basePinBinding = this.binding;
        switch (this.caseIndex) {
            case 0:
                int i = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                // A null binding passed to the constructor is only detected here, at the first
                // click, where this check throws.
                Intrinsics.checkNotNullParameter(basePinBinding, "$binding");
                PinView pinView = basePinBinding.pinView;
                Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                ViewUtils.shake(pinView);
                return;
            case 1:
                int i2 = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(basePinBinding, "$binding");
                PinView pinView2 = basePinBinding.pinView;
                Intrinsics.checkNotNullExpressionValue(pinView2, "pinView");
                ViewUtils.shake(pinView2);
                return;
            default:
                int i3 = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                Intrinsics.checkNotNullParameter(basePinBinding, "$binding");
                PinView pinView3 = basePinBinding.pinView;
                Intrinsics.checkNotNullExpressionValue(pinView3, "pinView");
                ViewUtils.shake(pinView3);
                return;
        }
    }

    /**
     * caseIndex is stored, but because the three branches are identical it does not change what a
     * click does.
     */
    public PinViewClickListener(BasePinBinding basePinBinding, int i) {
        this.caseIndex = i;
        this.binding = basePinBinding;
    }
}
