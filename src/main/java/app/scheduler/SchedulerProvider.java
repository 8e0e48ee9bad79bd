/*
 * Wraps a Single so that subscribing happens on RxJava's shared io pool, which adds threads as
 * needed for blocking work such as network calls.
 */
package app.scheduler;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the view models run their work on; one instance is injected into each of them.
 */
public final class SchedulerProvider {

    /**
     * Runs the work on the io pool; the caller picks the thread that observes the result.
     */
    public <T> Single<T> applySchedulers(Single<T> single) {
        return single.subscribeOn(Schedulers.io());
    }
}
