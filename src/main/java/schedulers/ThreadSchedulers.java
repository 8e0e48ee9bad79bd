/*
 * Keeps shared Scheduler instances as constants. DEFAULT is a single lambda, so every caller
 * reuses the same object.
 */
package schedulers;

import scheduler.Scheduler;

/**
 * The stream lifecycle actions the screens share.
 */
public final class ThreadSchedulers {
    private ThreadSchedulers() {
    }

    /** Does nothing: the lifecycle point passes with no extra work. */
    public static final Scheduler DEFAULT = () -> {
    };
}
