/*
 * Three shared one-argument functions for polling an authorization. One delays each completion
 * signal of a repeatWhen stream before resubscription. The other two test whether a status is
 * still AUTHORIZATION_PENDING: one returns that result and the other returns its negation.
 */
package app.authorization;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.TransactionStatusCode;

public final class PendingStatusCheck extends Lambda implements Function1 {
    /**
     * Only kind selects the behaviour, so any new instance with the same kind acts the same as
     * these.
     */
    public static final PendingStatusCheck awaitCompleted = new PendingStatusCheck(1, 0);
    public static final PendingStatusCheck isPending = new PendingStatusCheck(1, 1);
    public static final PendingStatusCheck isNotPending = new PendingStatusCheck(1, 2);
    public final int kind;

    public PendingStatusCheck(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                Flowable completed = (Flowable) param;
                Intrinsics.checkNotNullParameter(completed, "completed");
                // Each completion is re-emitted 2000 ms later, so the source is resubscribed two
                // seconds after it finishes.
                return completed.delay(2000L, TimeUnit.MILLISECONDS);
            case 1:
                PrioServiceStatus status = (PrioServiceStatus) param;
                Intrinsics.checkNotNullParameter(status, "status");
                return Boolean.valueOf(status.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING);
            default:
                PrioServiceStatus status2 = (PrioServiceStatus) param;
                Intrinsics.checkNotNullParameter(status2, "status");
                // Any code other than AUTHORIZATION_PENDING, null included, gives true.
                boolean notPending = true;
                if (status2.getStatusCode() == TransactionStatusCode.AUTHORIZATION_PENDING) {
                    notPending = false;
                }
                return Boolean.valueOf(notPending);
        }
    }
}
