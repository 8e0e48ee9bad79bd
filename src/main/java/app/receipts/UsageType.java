/*
 * Two usage kinds, PERSONAL and FROTA, with their entries offered as a Kotlin EnumEntries list
 * built once from values().
 */
package app.receipts;

import kotlin.enums.EnumEntries;

public enum UsageType {
    PERSONAL,
    FROTA;

    private static final EnumEntries<UsageType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UsageType> getEntries() {
        return ENTRIES;
    }
}
