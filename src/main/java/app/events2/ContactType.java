package app.events2;

import navigation.FrotaNavigator;

import kotlin.enums.EnumEntries;

public enum ContactType
{
    EMAIL, PHONE;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = FrotaNavigator.entriesOf(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
