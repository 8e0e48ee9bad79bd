/*
 * Label-value pair of view type 2, the right-hand cell of a two-column receipt row; equality and
 * hashing follow title and value like a Kotlin data class.
 */
package app.fenrotor.frota;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptEndItem extends ListItem2 {
    public final String title;
    public final String value;

    /**
     * Only value is null-checked; title is stored unchecked.
     */
    public ReceiptEndItem(String str, String str2) {
        super(2);
        Intrinsics.checkNotNullParameter(str2, "value");
        this.title = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiptEndItem)) {
            return false;
        }
        ReceiptEndItem receiptEndItem = (ReceiptEndItem) obj;
        String str = receiptEndItem.title;
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, receiptEndItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is title hash times 31 plus value hash, matching the fields used by equals.
        int i = this.title.hashCode() * 31;
        return this.value.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "ItemEnd(title=" + this.title + ", value=" + this.value + ")";
    }
}
