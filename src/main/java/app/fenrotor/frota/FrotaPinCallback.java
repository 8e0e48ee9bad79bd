/*
 * Kotlin function object whose type picks one reaction for the PIN screen: clearing the PIN,
 * showing the keyboard, logging an error, moving on to step 3, confirming an available quantity,
 * returning that quantity to the caller, or opening the payment-method warning. invoke casts its
 * argument to what each type expects and returns Unit in every branch.
 */
package app.fenrotor.frota;

import android.content.Intent;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import views.ViewUtils;
import app.ui.binding.PinBinding;
import androidx.appcompat.app.AlertDialog.Builder;
import app.util.BaseError2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep3Activity;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;
import prio.app.presentation.view.views.PinView;

public final class FrotaPinCallback extends Lambda implements Function1 {

    public final int type;
    public final FenroTorServiceFrotaPinActivity activity;

    /**
     * super(1) declares an arity of one argument.
     */
    public FrotaPinCallback(FenroTorServiceFrotaPinActivity fenroTorServiceFrotaPinActivity, int i) {
        super(1);
        this.type = i;
        this.activity = fenroTorServiceFrotaPinActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FenroTorServiceFrotaPinActivity activity = this.activity;
        switch (this.type) {
            case 0:
                Unit it = (Unit) obj;
                int i3 = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                ((PinBinding) activity.binding).pinView.setPin("");
                return unit;
            case 1:
                Unit it2 = (Unit) obj;
                int i4 = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                PinView pinView = ((PinBinding) activity.binding).pinView;
                Intrinsics.checkNotNullExpressionValue(pinView, "pinView");
                // Requests the soft keyboard for the PIN view.
                ViewUtils.showKeyboard(pinView);
                return unit;
            case 2:
                Throwable t = (Throwable) obj;
                int i5 = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                activity.logError(t);
                return unit;
            case 3:
                Unit it3 = (Unit) obj;
                int i6 = FenroTorServiceFrotaStep3Activity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Step 3 is started before finish, so the PIN screen leaves the back stack once
                // the next screen opens.
                activity.startActivity(new Intent(activity, FenroTorServiceFrotaStep3Activity.class));
                activity.finish();
                return unit;
            case 4:
                final Double liters = (Double) obj;
                Builder builder = new Builder(activity);
                // The liters value is truncated to an int for the message, so 42.9 is shown as 42.
                String message = activity.getResources().getString(2131886345, Integer.valueOf((int) liters.doubleValue()));
                builder.setMessage(message);
                // Yes and No share one listener class told apart by 0 and 1; cancelling the dialog
                // goes to PinCancelListener, which hands the quantity back to the view model.
                builder.setPositiveButton(android.R.string.yes, new DialogClickListener(activity, liters, 0));
                builder.setNegativeButton(android.R.string.no, new DialogClickListener(activity, liters, 1));
                builder.setOnCancelListener(new PinCancelListener(activity, liters));
                // The builder passes through BaseError2.handle before show, and the object it
                // returns is what gets displayed.
                BaseError2.handle(builder).show();
                return unit;
            case 5:
                Double liters2 = (Double) obj;
                Intent intent = new Intent();
                Intrinsics.checkNotNull(liters2);
                // The quantity goes back under the extra_available_quantity key with result code
                // 0, Activity.RESULT_CANCELED, before the screen closes; a null quantity throws
                // first.
                intent.putExtra("extra_available_quantity", liters2.doubleValue());
                activity.setResult(0, intent);
                activity.finish();
                return unit;
            default:
                ScreenEvent event = (ScreenEvent) obj;
                NavigationTarget navigationTarget = event.screen;
                // Only the payment-method warning target is handled; its result comes back with
                // request code 3, and every other target is ignored.
                if (navigationTarget == NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD) {
                    int i9 = WarningForPaymentMethodActivity.DEFAULT_FLAG;
                    activity.startActivityForResult(new Intent(activity, WarningForPaymentMethodActivity.class), 3);
                }
                return unit;
        }
    }
}
