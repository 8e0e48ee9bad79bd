/*
 * A static-only helper; the private constructor prevents instances.
 */
package app.billing;

import prio.app.domain.models.NifEntry;
import prio.app.domain.models.PaymentMethod;

/**
 * Billing data taken from a payment method, for receipts that name no billing profile.
 */
public final class NifEntryFactory {

    private NifEntryFactory() {
    }

    /**
     * The entry carries the holder's name and NIF; it has no id of its own.
     */
    public static NifEntry fromPaymentMethod(PaymentMethod paymentMethod) {
        // Only the holder name and NIF are copied; every other field keeps whatever default
        // NifEntry.Builder gives it.
        return new NifEntry.Builder()
                .holderName(paymentMethod.getHolderName())
                .nif(paymentMethod.getHolderNif())
                .build();
    }
}
