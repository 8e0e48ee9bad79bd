package app.enums;

import kotlin.enums.EnumEntriesKt;

import app.checks.k_2;

import java.io.Serializable;

public final class EnumEntriesSerialProxy implements Serializable {
    public final Class<?> enumClass;

    public EnumEntriesSerialProxy(Enum[] entries) {
        k_2.f(entries, "entries");
        // Only the array's element type is kept; an empty array still records it.
        Class<?> componentType = entries.getClass().getComponentType();
        k_2.c(componentType);
        this.enumClass = componentType;
    }

    /**
     * The list is rebuilt from the class's constants at read time.
     */
    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        k_2.e(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
