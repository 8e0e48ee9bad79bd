/*
 * Compares two values with null-safe equals as a two-argument Kotlin function and returns a boxed
 * Boolean; two nulls are equal, while null and non-null are not.
 */
package app.ui.dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObjectEqualityFunction extends Lambda implements Function2 {
    public static final ObjectEqualityFunction equalityFunction;

    @Override
    public Object invoke(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public ObjectEqualityFunction(int p1) {
        super(p1);
    }

    static {
        equalityFunction = new ObjectEqualityFunction(2);
    }
}
