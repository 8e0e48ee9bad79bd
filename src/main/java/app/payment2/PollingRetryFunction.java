/*
 * Builds a deadline-bound retry policy for a polling Rx chain. The default case receives the
 * stream of errors and flat-maps each one through a case 0 function with the same deadline. Case 0
 * logs the error and then either emits one item after a 5 s delay or errors with a
 * TimeoutException once the deadline has passed.
 */
package app.payment2;


import logging.Logger;
import app.presentation.util.TimeFormatter;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PollingRetryFunction extends Lambda<Object> implements Function1<Object, Object> {
    public final int caseIndex;
    /**
     * Absolute wall-clock time in milliseconds, compared with System.currentTimeMillis.
     */
    public final long timeoutDeadline;

    public PollingRetryFunction(int index, long deadline) {
        super(1);
        this.caseIndex = index;
        this.timeoutDeadline = deadline;
    }

    @Override
    public final Object invoke(Object obj) {
        long deadline = this.timeoutDeadline;
        switch (this.caseIndex) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                Logger.log("POLLING ERROR CART: " + error.getMessage() + " AT " + TimeFormatter.currentTime());
                Logger.logError(error);
                // Retry after a 5 s wait until the deadline has passed, then fail with a timeout
                if (deadline > System.currentTimeMillis()) {
                    return io.reactivex.Flowable.just("wait period").delay(5000L, TimeUnit.MILLISECONDS);
                }
                // Example: with a deadline 10 s after the start, an error at 8 s waits and
                // retries, while one at 12 s ends the polling.
                return io.reactivex.Flowable.error(new TimeoutException("POLLING CART: TIMEOUT"));
            default:
                io.reactivex.Flowable errors = (io.reactivex.Flowable) obj;
                Intrinsics.checkNotNullParameter(errors, "throwable");
                // A new case 0 function carries the same deadline, so every error in the stream is
                // checked against one fixed time.
                PollingRetryFunction pollingRetryFunction = new PollingRetryFunction(0, deadline);
                io.reactivex.Flowable retries = errors.flatMap(new ForwardingFunction(4, pollingRetryFunction));
                io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
                io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                // Subscription to the error handling moves onto the IO scheduler.
                return retries.subscribeOn(scheduler);
        }
    }
}
