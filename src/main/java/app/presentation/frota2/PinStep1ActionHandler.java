/*
 * One-argument functions bound to the PIN step-1 activity, with caseIndex choosing the reaction to
 * an event. The cases clear the PIN, shake the PIN view, log an error, or open the driver-data
 * step-2 screen. Others show a dialog built from a string resource with an amount, or open the
 * payment-method warning screen for a result. Every case returns Unit.
 */
package app.presentation.frota2;

import android.content.Intent;

import app.facebook.ViewBindingAdapter;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import app.presentation.tabs.ProfileEditDialogClickListener;

import app.ui.binding.BasePinBinding;

import app.ui.dialogs.DialogCancelListener;

import views.ViewUtils;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentDriverDataStep2Activity;
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;
import prio.app.presentation.view.views.PinView;

public final class PinStep1ActionHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final PrioFrotaPaymentPinStep1Activity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PrioFrotaPaymentPinStep1Activity prioFrotaPaymentPinStep1Activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                // The Unit argument carries nothing; for cases 0, 1 and 3 the arrival of the event
                // is the whole signal.
                Unit clear = (Unit) obj;
                int i = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                ((BasePinBinding) prioFrotaPaymentPinStep1Activity.binding).pinView.setPin("");
                return unit;
            case 1:
                Unit it = (Unit) obj;
                int i2 = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                PinView pinView = ((BasePinBinding) prioFrotaPaymentPinStep1Activity.binding).pinView;
                Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                ViewUtils.shake(pinView);
                return unit;
            case 2:
                Throwable it2 = (Throwable) obj;
                int i3 = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                prioFrotaPaymentPinStep1Activity.logError(it2);
                return unit;
            case 3:
                Unit unit2 = (Unit) obj;
                int i4 = PrioFrotaPaymentDriverDataStep2Activity.STEP_DEFAULT;
                Intrinsics.checkNotNullParameter(prioFrotaPaymentPinStep1Activity, "activity");
                // A plain Intent with no extras, so the next screen gets no data from here.
                prioFrotaPaymentPinStep1Activity.startActivity(new Intent(prioFrotaPaymentPinStep1Activity, PrioFrotaPaymentDriverDataStep2Activity.class));
                return unit;
            case 4:
                Double amount = (Double) obj;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(prioFrotaPaymentPinStep1Activity);
                // The amount is cut to an int before formatting, so 120.75 appears as 120.
                String string = prioFrotaPaymentPinStep1Activity.getResources().getString(2131886346, Integer.valueOf((int) amount.doubleValue()));
                builder.setMessage(string);
                builder.setPositiveButton(android.R.string.no, new ProfileEditDialogClickListener(4, prioFrotaPaymentPinStep1Activity));
                // Dismissing the dialog with back or a tap outside goes to a DialogCancelListener
                // on the same activity, not to the button's listener.
                builder.setOnCancelListener(new DialogCancelListener(1, prioFrotaPaymentPinStep1Activity));
                ViewBindingAdapter.createStyledDialog(builder).show();
                return unit;
            default:
                ScreenEvent it3 = (ScreenEvent) obj;
                NavigationTarget navigationTarget = NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD;
                NavigationTarget navigationTarget2 = it3.screen;
                // Only the payment-method warning target is handled; every other ScreenEvent is
                // ignored.
                if (navigationTarget2 == navigationTarget) {
                    int i5 = WarningForPaymentMethodActivity.LAYOUT_ID;
                    // The result comes back to the activity with request code 3.
                    prioFrotaPaymentPinStep1Activity.startActivityForResult(new Intent(prioFrotaPaymentPinStep1Activity, WarningForPaymentMethodActivity.class), 3);
                }
                return unit;
        }
    }

    public PinStep1ActionHandler(PrioFrotaPaymentPinStep1Activity prioFrotaPaymentPinStep1Activity, int i) {
        // Arity 1, matching Function1.
        super(1);
        this.caseIndex = i;
        this.activity = prioFrotaPaymentPinStep1Activity;
    }
}
