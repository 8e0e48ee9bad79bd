/*
 * Adds nothing to ConsumerAdapter; it passes kind and the Kotlin function to the superclass
 * unchanged.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * An RxJava Consumer that hands each value to a Kotlin function; kind 23 is the receipts request's
 * subscribe step (ConsentFlagsUpdater registers the disposable with the view model).
 */
public final class BackPressedCallback extends callbacks.ConsumerAdapter {
    public BackPressedCallback(int kind, Function1 target) {
        super(kind, target);
    }
}
