/*
 * Holds one enum constant as an annotation argument, with the given Name passed to JavaValueBase.
 */
package reflect.model;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class JavaEnumValue extends JavaValueBase implements JavaAnnotationArgument {

    public final Enum value;

    public JavaEnumValue(Name context, Enum value) {
        super(context);
        this.value = value;
    }
}
