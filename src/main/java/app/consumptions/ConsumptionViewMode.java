/*
 * The two display modes for consumptions, chart or list, with a cached Kotlin entries list.
 */
package app.consumptions;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ConsumptionViewMode {
    CHART,
    LIST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
