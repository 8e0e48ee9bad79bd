package app.receipts;

import java.io.Serializable;

import app.enums.EntryList;
import app.support.EnumEntriesSupport;

/**
 * Receipt list filters; each carries the string resource shown as its label.
 */
public enum ReceiptFilter implements Serializable {
    ALL(2131886442),
    OUTDOOR(2131886443),
    INSTORE(2131886445);

    private static final EntryList $ENTRIES = EnumEntriesSupport.entriesOf(values());
    private final int stringResId;

    ReceiptFilter(int stringResId) {
        this.stringResId = stringResId;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final int getStringResId() {
        return this.stringResId;
    }
}
