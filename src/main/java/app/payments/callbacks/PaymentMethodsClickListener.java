/*
 * Click listener for the entries of the add-payment-method bottom sheet built by
 * PaymentMethodsDialogFactory. The kind fixed at construction picks the entry: 0 opens
 * PaymentWebActivity, 1 opens PaymentMethodPhoneActivity, and any other value starts the Frota
 * card flow. Each branch dismisses the activity's bottom sheet first, then starts the next screen
 * with request code 1, so the activity receives all three results under the same code.
 */
package app.payments.callbacks;

import app.data.cache.SharedPrefs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import prio.app.presentation.view.activities.payments.PaymentMethodPhoneActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.payments.PaymentWebActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardIntroActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardRegisterActivity;

import app.data.cache.PreferenceUtils;

import navigation.FrotaNavigator;

public final class PaymentMethodsClickListener implements View.OnClickListener {
    public final int kind;

    public final PaymentMethodsActivity activity;

    public PaymentMethodsClickListener(PaymentMethodsActivity context, int i) {
        this.kind = i;
        this.activity = context;
    }

    @Override
    public final void onClick(View view) {
        PaymentMethodsActivity context = this.activity;
        switch (kind) {
            case 0:
                // Throws if the captured activity is null, before the sheet is touched.
                Intrinsics.checkNotNullParameter(context, "this$0");
                int i = PaymentMethodsActivity.DEFAULT_VALUE;
                context.getBottomSheetDialog().dismiss();
                int i2 = PaymentWebActivity.DEFAULT_CODE;
                context.startActivityForResult(new Intent(context, PaymentWebActivity.class), 1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "this$0");
                int i3 = PaymentMethodsActivity.DEFAULT_VALUE;
                context.getBottomSheetDialog().dismiss();
                int i4 = PaymentMethodPhoneActivity.DEFAULT_CODE;
                context.startActivityForResult(new Intent(context, PaymentMethodPhoneActivity.class), 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "this$0");
                int i5 = PaymentMethodsActivity.DEFAULT_VALUE;
                context.getBottomSheetDialog().dismiss();
                SharedPrefs sharedPrefs = context.sharedPrefs;
                // An unset sharedPrefs throws UninitializedPropertyAccessException; the throw null
                // after it is never reached because that call always throws.
                if (sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
                    throw null;
                } else if (((Boolean) PreferenceUtils.getJsonOfClass((SharedPreferences) sharedPrefs.preferences, sharedPrefs.hasShownFrotaCardIntroKey, Reflection.getOrCreateKotlinClass(Boolean.TYPE), Boolean.FALSE)).booleanValue()) {
                    int i6 = FrotaCardRegisterActivity.DEFAULT_VALUE;
                    FrotaNavigator.startRegisterForResult(context, 1);
                } else {
                    int i7 = FrotaCardIntroActivity.DEFAULT_VALUE;
                    context.startActivityForResult(new Intent(context, FrotaCardIntroActivity.class), 1);
                }
        }
    }
}
