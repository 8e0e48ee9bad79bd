/*
 * Table indexed by TransactionStatusCode ordinal and filled once at class initialization. It gives
 * AUTHORIZATION_ACCEPTED through CANCELED the case numbers 1 to 6 in listed order, and other codes
 * keep 0. Each write catches its own NoSuchFieldError, so one absent constant does not stop the
 * other entries.
 */
package app.tallevia;

import prio.app.domain.models.TransactionStatusCode;

public abstract class TransactionStatusCodeMap {
    public static final int[] $SwitchMap$prio$app$domain$models$TransactionStatusCode;

    static {
        int[] mapping = new int[TransactionStatusCode.values().length];
        try {
            mapping[TransactionStatusCode.AUTHORIZATION_ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.BAD_AUTHORIZATION_ARGUMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.AUTHORIZATION_DECLINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.PENDING_CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionStatusCode.CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$prio$app$domain$models$TransactionStatusCode = mapping;
    }

    /** The same table, under the name the fleet PIN payment reads it by. */
    public static final int[] switchMap = $SwitchMap$prio$app$domain$models$TransactionStatusCode;
}
