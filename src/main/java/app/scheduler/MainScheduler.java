/*
 * Resolves the main-thread HandlerScheduler once at class load and hands it out through
 * getScheduler; a null from MainThreadHolder makes class initialization fail.
 */
package app.scheduler;

import io.reactivex.exceptions.Exceptions;

public abstract class MainScheduler {

    public static final HandlerScheduler scheduler;

    static {
        HandlerScheduler main;
        try {
            main = MainThreadHolder.mainThread;
            if (main == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable throwable) {
            // Exceptions.propagate rethrows unchecked throwables unchanged and wraps checked ones,
            // so the static initializer fails and the class cannot be used.
            throw Exceptions.propagate(throwable);
        }
        scheduler = main;
    }

    public static HandlerScheduler getScheduler() {
        HandlerScheduler handlerScheduler = scheduler;
        if (handlerScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return handlerScheduler;
    }
}
