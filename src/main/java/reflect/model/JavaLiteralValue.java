package reflect.model;

import H6.a_2;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Wraps a plain literal object with its context; the value may be null.
 */
public final class JavaLiteralValue extends JavaValueBase implements a_2 {

    public final Object value;

    public JavaLiteralValue(Name context, Object value) {
        super(context);
        this.value = value;
    }
}
