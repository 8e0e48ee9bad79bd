/*
 * Kotlin no-argument function whose invoke always returns null.
 */
package app.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return null;
    }
}
