/*
 * Builds the explicit intent that starts PaymentMethodsActivity, and holds two view helpers that
 * keep no state: a visibility toggle and a dp-to-pixel conversion. Every member is static, and the
 * private constructor keeps the class from being instantiated.
 */
package app.payments;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;

/**
 * Opens the payment methods screen, plus the small view helpers its callers share: showing or
 * hiding a view and converting dp to pixels.
 */
public final class PaymentMethodsIntents {
    private PaymentMethodsIntents() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PaymentMethodsActivity.class);
    }

    /**
     * Gives the same intent as createIntent, so both names lead to one construction.
     */
    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    /**
     * Hidden views are GONE, so they take no space in the layout.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The int cast cuts the density-scaled value toward zero rather than rounding it: 10 dp at a
     * density of 2.625 gives 26.25, and so 26 pixels.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
