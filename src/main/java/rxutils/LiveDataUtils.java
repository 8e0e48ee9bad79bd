/*
 * Static stream helpers; the private constructor allows no instances.
 */
package rxutils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

/**
 * Cache-then-source helpers for the repositories' RxJava 2 streams.
 */
public final class LiveDataUtils {

    private LiveDataUtils() {
    }

    /**
     * The values of source, once the step the combiner picks from the two flags (loading first,
     * then valid) has completed; a failed step fails the stream.
     */
    public static <T> Observable<T> combine(Observable<T> source, BiFunction<Boolean, Boolean, Completable> combiner, Single<Boolean> loading, Single<Boolean> valid) {
        // Example: loading true and valid false are zipped into combiner(true, false). The
        // Completable it returns must complete before source is subscribed, so no source value
        // arrives earlier. If either Single fails, neither the step nor source runs.
        return Single.zip(loading, valid, combiner).flatMapObservable(step -> step.andThen(source));
    }
}
