/*
 * Abstract base for wrappers of annotation arguments. Subclasses pass the argument's Kotlin
 * reflection Name up, and getName reads it back.
 */
package reflect.model;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Base of the annotation argument wrappers: keeps the argument's name, null for an unnamed one.
 */
public abstract class JavaValueBase {

    public final Name name;

    public JavaValueBase(Name name) {
        this.name = name;
    }

    public Name getName() {
        return name;
    }
}
