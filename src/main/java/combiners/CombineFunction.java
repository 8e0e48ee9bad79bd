/*
 * A BiFunction that turns a loading flag and a validity flag into the Completable to wait on; it
 * only makes the decision, and target supplies the refresh itself.
 */
package combiners;

import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;
import java.util.concurrent.Callable;

/**
 * Decides, from whether a fetch is running and whether the cached value is still valid, what has
 * to finish before the cache is read: nothing while the cache is valid and no fetch runs;
 * otherwise the refresh the target makes (kind 1, the banner repository's fetch, which joins a
 * running fetch instead of starting a second one).
 */
public final class CombineFunction implements BiFunction<Boolean, Boolean, Completable> {
    public final int kind;
    public final Callable target;

    public CombineFunction(int kind, Callable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Completable apply(Boolean loading, Boolean valid) throws Exception {
        // Example: loading false with valid true gives an already completed Completable. Loading
        // true, or valid false, calls target instead.
        if (!loading && valid) {
            return Completable.complete();
        }
        // target.call runs on every such apply, so the Callable decides whether a new fetch
        // starts.
        return (Completable) this.target.call();
    }
}
