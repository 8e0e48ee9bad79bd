/*
 * Callback for a payment status that logs which payment type was used and then persists the chosen
 * payment method. caseIndex 0 logs one event and any other index logs the other, and both write
 * the same method under the preferences' payment-method key.
 */
package app.payment2;

import android.content.SharedPreferences;

import app.data.cache.SharedPrefs;
import app.prefs.PrefsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PrioServiceStatus;

public final class PaymentMethodSaveFunction extends Lambda<Object> implements Function1<Object, Object> {

    public final int caseIndex;

    public final PaymentRepository presenter;

    /**
     * Captured at construction and written out on every invoke, so a repeated call stores it
     * again.
     */
    public final PaymentMethod paymentMethod;

    public PaymentMethodSaveFunction(PaymentRepository paymentPresenter, PaymentMethod paymentMethod, int index) {
        super(1);
        this.caseIndex = index;
        this.presenter = paymentPresenter;
        this.paymentMethod = paymentMethod;
    }

    // Logs the chosen payment type, then stores the payment method in the shared preferences
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The status is cast but never read; a non-status argument throws
                // ClassCastException.
                PrioServiceStatus prioServiceStatus = (PrioServiceStatus) obj;
                this.presenter.analyticsManager.tracker.logEvent("SHOP_INDOOR_CC");
                SharedPrefs sharedPrefs = this.presenter.sharedPrefs;
                // Overwrites whatever method was saved earlier under the same key.
                PrefsUtils.putObject((SharedPreferences) sharedPrefs.preferences, sharedPrefs.paymentMethodKey, this.paymentMethod);
                return Unit.INSTANCE;
            default:
                PrioServiceStatus prioServiceStatus2 = (PrioServiceStatus) obj;
                this.presenter.analyticsManager.tracker.logEvent("SHOP_INDOOR_MBWAY");
                SharedPrefs sharedPrefs2 = this.presenter.sharedPrefs;
                PrefsUtils.putObject((SharedPreferences) sharedPrefs2.preferences, sharedPrefs2.paymentMethodKey, this.paymentMethod);
                return Unit.INSTANCE;
        }
    }
}
