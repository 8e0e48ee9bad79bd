/*
 * Lists the three receipt filters the consumptions screen offers, each carrying the string
 * resource id of its label; getEntries returns a Kotlin EnumEntries built once from values().
 */
package app.receipts;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReceiptFilter implements Serializable {
    ALL(2131886442),
    OUTDOOR(2131886443),
    INSTORE(2131886445);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int stringResId;

    ReceiptFilter(int stringResId) {
        this.stringResId = stringResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getStringResId() {
        return this.stringResId;
    }
}
