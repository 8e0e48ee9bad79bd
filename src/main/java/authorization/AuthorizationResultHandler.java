/*
 * A Kotlin one-argument function that writes the captured payment method into the repository's
 * shared preferences under its payment-method key, then returns Unit. The status passed in is cast
 * but not read. The kind is stored, but invoke does not branch on it, so every instance does the
 * same write.
 */
package authorization;

import android.content.SharedPreferences;

import app.data.cache.SharedPrefs;
import app.payment2.FenroTorTransactionRepository;
import app.prefs.PrefsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PrioServiceStatus;

/**
 * Runs once a personal supply is authorized (kind 17): the payment method used is saved as the
 * last personal one (SharedPrefs.loadLastPersonalPaymentMethod reads it back), as the shop's
 * PaymentMethodSaveFunction does for its checkout.
 */
public final class AuthorizationResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final FenroTorTransactionRepository repository;
    public final PaymentMethod paymentMethod;

    public AuthorizationResultHandler(int kind, FenroTorTransactionRepository repository, PaymentMethod paymentMethod) {
        // super(1) gives Kotlin's Lambda base its arity, matching Function1.
        super(1);
        this.kind = kind;
        this.repository = repository;
        this.paymentMethod = paymentMethod;
    }

    @Override
    public final Object invoke(Object obj) {
        // The status only signals that the authorization went through; its value is not read.
        PrioServiceStatus status = (PrioServiceStatus) obj;
        SharedPrefs sharedPrefs = this.repository.sharedPrefs;
        // The value written is the payment method captured when this handler was built, not
        // anything taken from the status.
        PrefsUtils.putObject((SharedPreferences) sharedPrefs.preferences, sharedPrefs.fenroTorPaymentMethodKey, this.paymentMethod);
        return Unit.INSTANCE;
    }
}
