/*
 * Provides small Function1 implementations chosen by kind. Kind 0 tests whether a status is
 * AUTHORIZATION_PENDING_3DS, kind 1 tests the opposite, and any other kind maps a Boolean to an
 * alpha of 1.0 or 0.4. The three static instances let callers reuse one object per kind.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

/* 3DS status checks and the alpha for an enabled state. */
public final class TransactionStatusMapper extends Lambda implements Function1 {
    public static final TransactionStatusMapper ALPHA_MAPPER;
    public static final TransactionStatusMapper NOT_PENDING_3DS_CHECK;
    public static final TransactionStatusMapper PENDING_3DS_CHECK;
    public final int kind;

    static {
        // All three instances are one-argument functions, so each gets arity 1.
        int i = 1;
        PENDING_3DS_CHECK = new TransactionStatusMapper(i, 0);
        NOT_PENDING_3DS_CHECK = new TransactionStatusMapper(i, i);
        ALPHA_MAPPER = new TransactionStatusMapper(i, 2);
    }

    public TransactionStatusMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PrioServiceStatus status = (PrioServiceStatus) obj;
                // A null status throws here before the comparison.
                Intrinsics.checkNotNullParameter(status, "status");
                return Boolean.valueOf(status.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING_3DS);
            }
            case 1: {
                PrioServiceStatus status = (PrioServiceStatus) obj;
                Intrinsics.checkNotNullParameter(status, "status");
                return Boolean.valueOf(status.getStatusCode() != TransactionStatusCode.AUTHORIZATION_PENDING_3DS);
            }
            default:
                // True gives full opacity 1.0 and false dims to 0.4; a non-Boolean argument fails
                // the cast.
                return Float.valueOf(((Boolean) obj).booleanValue() ? 1.0f : 0.4f);
        }
    }
}
