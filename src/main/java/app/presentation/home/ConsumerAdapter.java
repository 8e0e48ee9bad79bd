/*
 * Passes a function and its kind to callbacks.ConsumerAdapter. The parent takes the kind first, so
 * the two arguments go up in swapped order.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used as an Rx consumer; kind 2 receives the success value, 3 the error.
 */
public final class ConsumerAdapter extends callbacks.ConsumerAdapter {
    public ConsumerAdapter(Function1 function, int kind) {
        super(kind, function);
    }
}
