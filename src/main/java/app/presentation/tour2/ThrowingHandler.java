/*
 * Kotlin one-argument function object whose invoke throws NullPointerException for every input,
 * null or not. The constructor passes i to Lambda as its arity.
 */
package app.presentation.tour2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowingHandler extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        java.util.Objects.requireNonNull(obj);
        Intrinsics.checkNotNullParameter(null, "event");
        throw null;
    }

    public ThrowingHandler(int i) {
        super(i);
    }
}
