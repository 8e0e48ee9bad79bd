/*
 * The preferences object and the two payment-method keys are captured from SharedPrefs once, at
 * construction. The getters do not read those keys themselves. Instead they call SharedPrefs'
 * loaders, and selected maps to the personal loader while default maps to the fleet loader. So any
 * null or missing value comes from those loaders.
 */
package preferences;

import app.data.cache.SharedPrefs;

import prio.app.domain.models.PaymentMethod;

/**
 * The stored payment method choices as the payment method steps read them, over SharedPrefs: the
 * selected method is the last one used for a personal purchase, the default one the last one used
 * for a fleet purchase; both are kept as JSON under SharedPrefs' keys.
 */
public final class AppPreferences {
    public final SharedPrefs prefs;
    /** The SharedPreferences the keys below live in. */
    public final Object sharedPreferences;
    public final String selectedPaymentMethodKey;
    public final String defaultPaymentMethodKey;

    public AppPreferences(SharedPrefs prefs) {
        this.prefs = prefs;
        this.sharedPreferences = prefs.preferences;
        this.selectedPaymentMethodKey = prefs.fenroTorPaymentMethodKey;
        this.defaultPaymentMethodKey = prefs.fenroTorPaymentMethodLastFrotaKey;
    }

    public PaymentMethod getSelectedPaymentMethod() {
        return this.prefs.loadLastPersonalPaymentMethod();
    }

    public PaymentMethod getDefaultPaymentMethod() {
        return this.prefs.loadLastFrotaPaymentMethod();
    }
}
