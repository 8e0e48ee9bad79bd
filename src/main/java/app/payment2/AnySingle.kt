package app.payment2

/**
 * A single of any value: what the payment repository's calls hand back before their callers cast
 * the value they wait for (a service status, a shop code).
 */
typealias AnySingle = io.reactivex.Single<*>
