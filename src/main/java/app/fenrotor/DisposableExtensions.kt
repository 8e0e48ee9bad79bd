/*
 * Lets an RxJava 2 subscription live in an RxJava 3 composite by wrapping its dispose call in a
 * version 3 action disposable.
 */
package app.fenrotor

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Keeps an RxJava 2 subscription (the user and banner use cases) in the FenroTor map's RxJava 3
 * CompositeDisposable: disposing or clearing the composite disposes the subscription.
 */
fun io.reactivex.disposables.Disposable.addTo(composite: CompositeDisposable): io.reactivex.disposables.Disposable {
    // The composite holds the wrapper, not the original; returning this keeps the call chainable.
    composite.add(io.reactivex.rxjava3.disposables.Disposable.fromAction { dispose() })
    return this
}
