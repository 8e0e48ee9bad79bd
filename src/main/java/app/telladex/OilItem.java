/*
 * Wraps an OilProduct as a list item whose equality and hash come from the product alone, so two
 * items with equal products count as the same entry. The constant 2 passed to ListItem differs
 * from the 4 that StoreItem passes.
 */
package app.telladex;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.OilProduct;

public final class OilItem extends ListItem {
    public final OilProduct product;

    public OilItem(OilProduct product) {
        super(2);
        // A null product fails here, which lets hashCode call product.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OilItem)) {
            return false;
        }
        OilItem otherItem = (OilItem) other;
        if (!Intrinsics.areEqual(this.product, otherItem.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal products give equal hashes, so the item works as a hash key.
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "OilItem(product=" + this.product + ")";
    }
}
