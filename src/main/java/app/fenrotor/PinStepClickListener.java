/*
 * Click listener shared by several PIN screens that hides the soft keyboard from the clicked view;
 * index 0 does nothing. Indices 1, 2 and the default each read a constant from a different
 * activity, but the value read is not used, so all three behave the same.
 */
package app.fenrotor;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;

public final class PinStepClickListener implements View.OnClickListener {
    public final int caseIndex;

    public PinStepClickListener(int i) {
        this.caseIndex = i;
    }

    private final void onViewClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                break;
            case 1:
                int i = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                // The clicked view must be non-null; a null view throws here before the keyboard
                // call.
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(view);
                break;
            case 2:
                int i2 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(view);
                break;
            default:
                int i3 = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNull(view);
                ViewUtils.hideKeyboard(view);
                break;
        }
    }
}
