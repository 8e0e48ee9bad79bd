/*
 * Adds nothing to ConsumerAdapter but a name, so each accepted value goes straight to the Kotlin
 * function given at construction.
 */
package bridges;

import kotlin.jvm.functions.Function1;

/**
 * An RxJava Consumer that hands each value to a Kotlin function (kind 29: the loaded campaign to
 * the loyalty handler).
 */
public final class ConsumerBridge extends callbacks.ConsumerAdapter {
    public ConsumerBridge(int kind, Function1 target) {
        super(kind, target);
    }
}
