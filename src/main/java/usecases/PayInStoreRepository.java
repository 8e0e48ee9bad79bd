/*
 * Routes observe to ConfigStore's execute, so both names start the same Completable for the given
 * parameters.
 */
package usecases;

import app.store.ConfigStore;

/**
 * A use case run for its effect, started under the name observe: completes when the work for the
 * given parameters is done.
 */
public abstract class PayInStoreRepository extends ConfigStore {

    public io.reactivex.Completable observe(Object params) {
        return execute(params);
    }
}
