/*
 * Enumerates account kinds, each with a fixed integer id, and turns an integer back into a kind
 * through fromId, which falls back to UNKNOWN for any id it does not recognise.
 */
package app.account;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AccountType {
    UNKNOWN(0),
    FROTA_CARD(1),
    PERSONAL_ACCOUNT(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int id;

    /**
     * The mapping is written by hand rather than read from the id fields: 1 gives FROTA_CARD, 2
     * gives PERSONAL_ACCOUNT, and any other value, such as 0, 7 or -1, gives UNKNOWN, so a new
     * constant also needs a branch here.
     */
    public static final AccountType fromId(int i) {
        if (i == 1) {
            return AccountType.FROTA_CARD;
        }
        if (i != 2) {
            return AccountType.UNKNOWN;
        }
        return AccountType.PERSONAL_ACCOUNT;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private AccountType(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Holder of the static part, as Kotlin names it.
     */
    public static final class Companion {
    }
}
