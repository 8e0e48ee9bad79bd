/*
 * Holds a literal annotation argument as a plain Object, with the given Name passed to
 * JavaValueBase.
 */
package reflect.model;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class JavaLiteralValue extends JavaValueBase implements JavaAnnotationArgument {

    public final Object value;

    public JavaLiteralValue(Name context, Object value) {
        super(context);
        this.value = value;
    }
}
