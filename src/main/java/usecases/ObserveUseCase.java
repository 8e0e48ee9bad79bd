/*
 * Routes execute to StateStore's observe, so callers of either name get the same Observable for
 * the same parameters.
 */
package usecases;

import app.store.StateStore;

/**
 * A use case followed over time, run under the name execute: the values it gives for the given
 * parameters as they change.
 */
public abstract class ObserveUseCase extends StateStore {

    public io.reactivex.Observable execute(Object params) {
        return observe(params);
    }
}
