/*
 * Derives accessor names from a property name. A name with an "is" prefix stays unchanged as the
 * getter name and loses those two characters before the setter name is built. Loading the class
 * also builds the JvmField name and runs a static call with the reflection factory name.
 */
package jsr305;

import app.checks.Intrinsics;
import names.FqName;

public final class JvmAbi {
    public static final FqName jvmFieldFqName = new FqName("kotlin.jvm.JvmField");

    static {
        Q6.b_2.j(new FqName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
    }

    public static final String toGetterName(String propertyName) {
        Intrinsics.checkNotNullParameter(propertyName, "propertyName");
        return startsWithIsPrefix(propertyName) ? propertyName : Intrinsics.l(com.bumptech.glide.c_2.e(propertyName), "get");
    }

    public static final String toSetterName(String getterName) {
        // For "isActive", substring(2) leaves "Active" before the "set" step; other names go
        // through the same conversion call as in toGetterName.
        return Intrinsics.l(startsWithIsPrefix(getterName) ? getterName.substring(2) : com.bumptech.glide.c_2.e(getterName), "set");
    }

    // True for "is" followed by a character outside 'a'..'z'
    public static final boolean startsWithIsPrefix(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The length check keeps charAt(2) from running on a two-character name.
        return t7.o.H(name, "is", false) && name.length() != 2 && ((Intrinsics.compare(97, name.charAt(2)) > 0) || (Intrinsics.compare(name.charAt(2), 122) > 0));
    }
}
