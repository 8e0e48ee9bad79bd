/*
 * Two selection modes, with their entries built once for getEntries to return.
 */
package selection;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SelectionMode {
    SINGLE,
    MULTIPLE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
