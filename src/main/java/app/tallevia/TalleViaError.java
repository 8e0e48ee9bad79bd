/*
 * Three failure kinds of the TalleVia flow; getEntries returns a single list of them, built once,
 * in declaration order.
 */
package app.tallevia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TalleViaError {
    GENERIC,
    EXPIRED_TRANSACTION,
    UNAUTHORIZED_METHOD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
