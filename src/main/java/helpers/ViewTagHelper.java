/*
 * Converts a plain double into the domain Amount type through AmountKt, with no rounding of its
 * own.
 */
package helpers;

import amount.AmountKt;

import prio.app.domain.Amount;

/**
 * Euro amounts of the payment step's plain numbers.
 */
public final class ViewTagHelper {
    private ViewTagHelper() {
    }

    /** The value as an amount in euros. */
    public static Amount toAmount(double value) {
        return AmountKt.toAmount(value);
    }
}
