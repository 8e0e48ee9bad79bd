/*
 * Two contact kinds, email and phone, each exposed as an enum constant.
 */
package app.events2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContactType
{
    EMAIL, PHONE;

    /**
     * Built once from values() when the class loads, and returned as-is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
