/*
 * Six steps of the TalleVia payment flow, in declaration order; TalleViaMapper tests them by
 * identity to choose titles and visibilities.
 */
package app.tallevia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TalleViaStep {
    SETUP,
    GENERATE_CODE,
    WAITING_FOR_CART,
    ERROR_OCCURRED,
    EXPIRED,
    CONCLUDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
