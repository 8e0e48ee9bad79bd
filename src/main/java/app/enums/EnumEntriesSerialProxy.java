/*
 * Carries only the enum class through serialization and, when read back, resolves to an entries
 * list built from that class's constants.
 */
package app.enums;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesSerialProxy implements Serializable {
    public final Class<?> enumClass;

    public EnumEntriesSerialProxy(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // The array's component type is the enum class when the array was created as that enum's
        // own array type.
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
