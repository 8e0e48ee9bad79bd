/*
 * An identity function over Boolean values, shared through the CHECK instance.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * CHECK passes a flag on as it is, so a stream of flags can be filtered or mapped by its values.
 */
public final class BooleanFunction extends Lambda<Object> implements Function1<Object, Object> {
    public static final BooleanFunction CHECK = new BooleanFunction();

    public BooleanFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object flag) {
        // The cast throws ClassCastException for any value that is not a Boolean, while null
        // passes through as null.
        return (Boolean) flag;
    }
}
