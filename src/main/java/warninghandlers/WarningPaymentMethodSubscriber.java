/*
 * One Consumer class does two jobs for the payment method warning screen, chosen by kind. Kind 0
 * receives the subscription and hands it to the activity to be disposed on stop. Kind 1 receives a
 * button index, may open the payment methods, sets the result and always finishes the screen.
 */
package warninghandlers;

import android.content.Intent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;

/**
 * Handles the payment method warning: kind 0 keeps the subscription until the screen stops, kind
 * 1 takes a button press: the first opens the payment methods and closes the warning with
 * RESULT_OK, the second closes it with RESULT_CANCELED.
 */
public final class WarningPaymentMethodSubscriber implements Consumer {
    public final WarningForPaymentMethodActivity activity;
    public final int kind;

    public WarningPaymentMethodSubscriber(WarningForPaymentMethodActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 0) {
            this.activity.addStopDisposable((Disposable) value);
            return;
        }
        // Any index other than 0 counts as the second button.
        if (((Integer) value).intValue() == 0) {
            this.activity.startActivity(new Intent(this.activity, PaymentMethodsActivity.class));
            // -1 is RESULT_OK, and it is set before finish so the calling screen receives it.
            this.activity.setResult(-1);
        } else {
            // 0 is RESULT_CANCELED.
            this.activity.setResult(0);
        }
        this.activity.finish();
    }
}
