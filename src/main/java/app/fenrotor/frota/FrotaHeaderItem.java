/*
 * First row of the resume list, view type 0, wrapping the whole fleet transaction; equality, hash
 * and text form all delegate to that transaction.
 */
package app.fenrotor.frota;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.FenroTorTransaction;

public final class FrotaHeaderItem extends ListItem {
    public final FenroTorTransaction.Frota transaction;

    /**
     * Rejects a null transaction with an exception before the field is set.
     */
    public FrotaHeaderItem(FenroTorTransaction.Frota frota) {
        super(0);
        Intrinsics.checkNotNullParameter(frota, "transaction");
        this.transaction = frota;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrotaHeaderItem)) {
            return false;
        }
        FrotaHeaderItem frotaHeaderItem = (FrotaHeaderItem) obj;
        if (!Intrinsics.areEqual(this.transaction, frotaHeaderItem.transaction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash equals the transaction's own hash, so it stays consistent with the equals above.
        return this.transaction.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(transaction=" + this.transaction + ")";
    }
}
