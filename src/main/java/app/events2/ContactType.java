package app.events2;

import kotlin.enums.EnumEntriesKt;

import X5.a_2;

public enum ContactType
{
    EMAIL, PHONE;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static a_2 getEntries()
    {
        return $ENTRIES;
    }
}
