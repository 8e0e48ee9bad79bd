/*
 * Builds a table once, when the class loads, that turns a status code's ordinal into cases 1 to 8;
 * codes that are not listed keep 0.
 */
package app.frota;

import prio.app.domain.models.TransactionStatusCode;

// Case numbers used by TransactionResultHandler for each status code.
public abstract class TransactionStatusMapping {
    public static final int[] $SwitchMap$prio$app$domain$models$TransactionStatusCode;

    static {
        // Sized to the enum count so that every ordinal is a valid index.
        int[] mapping = new int[TransactionStatusCode.values().length];
        // If a constant cannot be resolved at run time, the NoSuchFieldError is swallowed; only
        // that slot stays 0, and its code then falls to the default case.
        try {
            mapping[TransactionStatusCode.PUMP_AUTHORIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.TRANSACTION_TIMED_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.PENDING_CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.PUMP_DECLINED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.RESERVE_UNAUTHORIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.PUMP_IN_USE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.RESERVE_IN_USE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been filled.
        $SwitchMap$prio$app$domain$models$TransactionStatusCode = mapping;
    }
}
