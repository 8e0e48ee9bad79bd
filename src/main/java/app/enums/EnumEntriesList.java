/*
 * Exposes a fixed array of enum constants as a read-only Kotlin EnumEntries list whose serialized
 * form carries the enum class rather than the array. Lookups use a constant's ordinal as a direct
 * index into the array, so contains and indexOf check a single slot instead of scanning. When
 * written, the list is replaced by an EnumEntriesSerialProxy, which rebuilds an entries list from
 * the enum class when read back.
 */
package app.enums;


import kotlin.collections.AbstractList;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    /**
     * Java serialization calls this instead of writing the list itself, so only the proxy and its
     * enum class are written.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerialProxy(this.entries);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        // Reads the slot at the element's ordinal, or null when the ordinal is outside the array,
        // and compares by identity: with entries A, B, C, contains(B) reads entries[1] and returns
        // true, while a constant of another enum with ordinal 1 fails the identity test.
        return (ordinal >= 0 && ordinal <= entries.length + (-1) ? entries[ordinal] : null) == element;
    }

    @Override
    public Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index < 0 || index >= length) {
            // The message names both values, e.g. "index: 3, size: 3" for the fourth element of a
            // three-entry list.
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return entries[index];
    }

    @Override
    public int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum[] entries = this.entries;
        Intrinsics.checkNotNullParameter(entries, "<this>");
        if ((ordinal >= 0 && ordinal <= entries.length + (-1) ? entries[ordinal] : null) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // indexOf checks only the ordinal slot, so there is no later match to find and the result
        // is the same.
        return indexOf(element);
    }
}
