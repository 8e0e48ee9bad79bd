package reflect.model;

import H6.a_2;

import Q6.g_2;

/**
 * Wraps a plain literal object with its context; the value may be null.
 */
public final class JavaLiteralValue extends JavaValueBase implements a_2 {

    public final Object value;

    public JavaLiteralValue(g_2 context, Object value) {
        super(context);
        this.value = value;
    }
}
