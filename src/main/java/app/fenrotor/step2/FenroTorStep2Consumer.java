/*
 * Runs the step-2 fuel service screen's Rx callbacks, with one class covering several
 * subscriptions and the constructor's kind choosing the branch for each. Four kinds hand their
 * subscription to the activity. Kind 2 shows a confirmation dialog about a coupon's minimum value,
 * and kind 6 closes the payment methods bottom sheet. Kind 4 turns a ScreenEvent into navigation,
 * and the default branch opens the value picker with a quantity. The navigation branches launch
 * screens with request codes 2 to 6, so the activity's result handling must use those same codes.
 */
package app.fenrotor.step2;

import android.content.Intent;

import app.event.ScreenEvent;

import app.events2.NavigationTarget;

import app.presentation.home.CouponMinimumAlertParams;

import app.presentation.tabs.ProfileEditDialogClickListener;

import app.telladex.DialogDismissListener;


import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog.Builder;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import signals.VoidEvent;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceCouponPickerActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceValuePickerActivity;
import prio.app.presentation.view.activities.payments.NifListForFenroTorActivity;
import prio.app.presentation.view.activities.payments.Payment3DSecureWebActivity;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;

public final class FenroTorStep2Consumer implements Consumer {
    /**
     * Fixed for the instance's lifetime and read on every accept call to pick the branch.
     */
    public final int kind;
    public final FenroTorServiceStep2Activity activity;

    public FenroTorStep2Consumer(FenroTorServiceStep2Activity fenroTorServiceStep2Activity, int i) {
        this.kind = i;
        this.activity = fenroTorServiceStep2Activity;
    }

    /**
     * The incoming object is cast to the type that the kind expects, so pairing a kind with the
     * wrong stream throws ClassCastException on the first item.
     */
    @Override // functions.ActionConsumer
    public void accept(Object obj) {
        FenroTorServiceStep2Activity this$0 = this.activity;
        // Kinds 0, 1, 5 and 7 all hand the subscription to the activity so it ends when the screen
        // stops (it subscribes again at each start); kind 3 has no case and falls into the value picker branch.
        switch (this.kind) {
            case 0:
                Disposable it = (Disposable) obj;
                int i = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.addStopDisposable(it);
                return;
            case 1:
                Disposable it2 = (Disposable) obj;
                int i2 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.addStopDisposable(it2);
                return;
            case 2:
                CouponMinimumAlertParams params = (CouponMinimumAlertParams) obj;
                int i3 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.getClass();
                // The activity is the dialog's context, and the dialog is created and shown in one
                // step without keeping a reference to it.
                Builder alertDialogBuilder = new Builder(this$0);
                // The formatted minimum value of the coupon is the single format argument of the
                // message string.
                String string = this$0.getResources().getString(2131886272, params.minimumValue.formatDisplay());
                alertDialogBuilder.setMessage(string);
                // The positive button's listener receives the same params, so it can act on the
                // coupon the alert was raised for; the negative button's listener gets its own
                // kind.
                alertDialogBuilder.setPositiveButton(android.R.string.yes, new ProfileEditDialogClickListener(7, params));
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(3));
                alertDialogBuilder.create().show();
                return;
            case 4:
                ScreenEvent it3 = (ScreenEvent) obj;
                int i4 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.getClass();
                boolean z = true;
                // The targets are checked in a fixed order and the first match wins; a target that
                // matches none of them falls through to the empty return and is ignored.
                if (it3.screen.equals(NavigationTarget.PRIO_GO_CHOOSE_NIF)) {
                    int i5 = NifListForFenroTorActivity.DEFAULT_CODE;
                    // The NIF list opens for a result with request code 2.
                    this$0.startActivityForResult(new Intent(this$0, (Class<?>) NifListForFenroTorActivity.class), 2);
                    return;
                } else if (it3.screen.equals(NavigationTarget.PAYMENT_METHODS_PANEL_NON_FROTA_ONLY)) {
                    // Kind 6 of this class closes this same bottom sheet again.
                    this$0.getBottomSheet().show();
                    return;
                } else if (it3.screen.equals(NavigationTarget.PRIO_GO_RESUME)) {
                    int i6 = FenroTorServiceResumeActivity.DEFAULT_FLAG;
                    Intent intent = new Intent(this$0, (Class<?>) FenroTorServiceResumeActivity.class);
                    this$0.startActivity(intent);
                    // The resume screen opens first, then this screen reports -1 (RESULT_OK) and
                    // finishes, so the caller sees success and back navigation skips step 2.
                    this$0.setResult(-1);
                    this$0.finish();
                    return;
                } else {
                    if (it3.screen.equals(NavigationTarget.PRIO_GO_WARNING_PAYMENT_METHOD)) {
                        int i7 = WarningForPaymentMethodActivity.DEFAULT_FLAG;
                        // The payment warning opens for a result with request code 3.
                        this$0.startActivityForResult(new Intent(this$0, (Class<?>) WarningForPaymentMethodActivity.class), 3);
                        return;
                    }
                    // z starts as true and stays true only for COUPONS, which selects the coupon
                    // picker branch below.
                    if (!it3.screen.equals(NavigationTarget.COUPONS)) {
                        z = false;
                    }
                    if (z) {
                        Object obj2 = it3.payload;
                        // A COUPONS event must carry picker Params as its payload; any other
                        // payload throws ClassCastException here.
                        FenroTorServiceCouponPickerActivity.Params params2 = (FenroTorServiceCouponPickerActivity.Params) obj2;
                        // Throws before launching if the station or product id is null; the
                        // selected coupon and amount are passed on unchecked.
                        Intrinsics.checkNotNullParameter(params2.stationId, "stationId");
                        Intrinsics.checkNotNullParameter(params2.productId, "productId");
                        Intent intent2 = new Intent(this$0, (Class<?>) FenroTorServiceCouponPickerActivity.class);
                        intent2.putExtra("extra_station_id", params2.stationId);
                        intent2.putExtra("extra_product_id", params2.productId);
                        intent2.putExtra("extra_selected_coupon", params2.selectedCoupon);
                        intent2.putExtra("extra_selected_amount", params2.selectedAmount);
                        // The coupon picker opens for a result with request code 5.
                        this$0.startActivityForResult(intent2, 5);
                        return;
                    } else if (it3.screen.equals(NavigationTarget.PRIO_GO_3DS_REQUEST)) {
                        Object obj3 = it3.payload;
                        // The 3DS event's payload is the transaction status, which is checked for
                        // null and handed to the web screen under EXTRA_FOR_PAYLOAD with request
                        // code 6.
                        PrioServiceStatus status = (PrioServiceStatus) obj3;
                        Intrinsics.checkNotNullParameter(status, "payload");
                        Intent intent3 = new Intent(this$0, (Class<?>) Payment3DSecureWebActivity.class);
                        intent3.putExtra("EXTRA_FOR_PAYLOAD", status);
                        this$0.startActivityForResult(intent3, 6);
                        return;
                    } else {
                        return;
                    }
                }
            case 5:
                Disposable it4 = (Disposable) obj;
                int i8 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.addStopDisposable(it4);
                return;
            case 6:
                // Only the arrival of the event matters here, not its contents.
                VoidEvent it5 = (VoidEvent) obj;
                int i9 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.getBottomSheet().dismiss();
                return;
            case 7:
                Disposable it6 = (Disposable) obj;
                int i10 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.addStopDisposable(it6);
                return;
            default:
                // Unboxing fails with NullPointerException on a null value; a value of 20.0, for
                // example, is sent as extra_quantity and the picker opens for a result with
                // request code 4.
                double doubleValue = ((Double) obj).doubleValue();
                int i11 = FenroTorServiceStep2Activity.DEFAULT_FLAG;
                this$0.getClass();
                Intent intent4 = new Intent(this$0, (Class<?>) FenroTorServiceValuePickerActivity.class);
                intent4.putExtra("extra_quantity", doubleValue);
                this$0.startActivityForResult(intent4, 4);
                return;
        }
    }
}
