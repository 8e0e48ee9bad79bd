/*
 * Title and value pair shown as a view type 1 row, which the resume screen's span lookup places in
 * one of two columns; equality and hashing follow both fields, as in a Kotlin data class.
 */
package app.fenrotor.frota;

import kotlin.jvm.internal.Intrinsics;

public final class FrotaDetailItem extends ListItem {
    public final String title;
    public final String value;

    /**
     * Only value is null-checked here; title is stored as given.
     */
    public FrotaDetailItem(String str, String str2) {
        super(1);
        Intrinsics.checkNotNullParameter(str2, "value");
        this.title = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrotaDetailItem)) {
            return false;
        }
        FrotaDetailItem frotaDetailItem = (FrotaDetailItem) obj;
        String str = frotaDetailItem.title;
        if (!Intrinsics.areEqual(this.title, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, frotaDetailItem.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as title hash times 31 plus value hash, so equal items give
        // equal hashes.
        int i = this.title.hashCode() * 31;
        return this.value.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Item(title=" + this.title + ", value=" + this.value + ")";
    }
}
