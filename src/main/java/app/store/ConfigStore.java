/*
 * Subclasses of routing.Router supply execute, a Completable carrying no value, only completion or
 * error.
 */
package app.store;

/**
 * A use case run for its effect: execute starts it for the given parameters and completes when it
 * is done.
 */
public abstract class ConfigStore extends routing.Router {
    public abstract io.reactivex.Completable execute(Object params);
}
