package reflect.model;

import H6.a_2;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Wraps an enum constant together with its context.
 */
public final class JavaEnumValue extends JavaValueBase implements a_2 {

    public final Enum value;

    public JavaEnumValue(Name context, Enum value) {
        super(context);
        this.value = value;
    }
}
