/*
 * Wraps a ShopProduct as a list item; two StoreItems are equal exactly when their products are
 * equal, and the hash is the product's hash, so equals and hashCode agree. It passes 4 to
 * ListItem, where OilItem passes 2.
 */
package app.telladex;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.ShopProduct;

public final class StoreItem extends ListItem {
    public final ShopProduct product;

    public StoreItem(ShopProduct product) {
        super(4);
        // Rejecting a null product here keeps hashCode and toString free of null handling.
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreItem)) {
            return false;
        }
        StoreItem otherItem = (StoreItem) other;
        if (!Intrinsics.areEqual(this.product, otherItem.product)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.product.hashCode();
    }

    @Override
    public final String toString() {
        return "StoreItem(product=" + this.product + ")";
    }
}
