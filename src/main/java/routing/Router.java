/*
 * An abstract base with one operation: execute takes untyped parameters and returns a Completable,
 * so callers can chain more steps after it.
 */
package routing;

/**
 * What the start screen runs before it leaves: a use case started for the given parameters that
 * completes when it is done (app.store.ConfigStore and its use cases are routers).
 */
public abstract class Router {
    public abstract io.reactivex.Completable execute(Object params);
}
