package app.consumptions;

import kotlin.enums.EnumEntries;

import navigation.FrotaNavigator;

public enum ConsumptionViewMode {
    CHART,
    LIST;

    /**
     * Built once from values(), in declaration order: CHART, then LIST.
     */
    private static final EnumEntries $ENTRIES = FrotaNavigator.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
