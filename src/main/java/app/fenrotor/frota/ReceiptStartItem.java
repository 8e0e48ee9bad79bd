/*
 * Label-value pair of view type 1, the left-hand cell of a two-column receipt row, compared and
 * hashed on title and value.
 */
package app.fenrotor.frota;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptStartItem extends ListItem2 {
    public final String title;
    public final String value;

    /**
     * Unlike ReceiptEndItem, neither argument is null-checked, so a null title or value is stored
     * as is.
     */
    public ReceiptStartItem(String str, String str2) {
        super(1);
        this.title = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptStartItem)) {
            return false;
        }
        ReceiptStartItem receiptStartItem = (ReceiptStartItem) obj;
        String str = receiptStartItem.title;
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, receiptStartItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is title hash times 31 plus value hash; for equal items this gives equal hashes.
        int i = this.title.hashCode() * 31;
        return this.value.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ItemStart(title=" + this.title + ", value=" + this.value + ")";
    }
}
