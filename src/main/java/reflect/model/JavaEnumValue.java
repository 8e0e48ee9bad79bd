package reflect.model;

import H6.a_2;

import Q6.g_2;

/**
 * Wraps an enum constant together with its context.
 */
public final class JavaEnumValue extends JavaValueBase implements a_2 {

    public final Enum value;

    public JavaEnumValue(g_2 context, Enum value) {
        super(context);
        this.value = value;
    }
}
