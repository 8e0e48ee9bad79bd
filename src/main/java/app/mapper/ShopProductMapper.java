/*
 * Converts a remote shop product into a ShopProduct. A missing name becomes an empty string, and
 * the float price and quantity are widened to nullable doubles while the quantity unit passes
 * through.
 */
package app.mapper;

import app.remote2.ProductShopRemote;
import app.transform.Transformer;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.ShopProduct;

public final class ShopProductMapper implements Transformer {

    @Override
    public Object apply(Object remote) {
        ProductShopRemote value = (ProductShopRemote) remote;
        Intrinsics.checkNotNullParameter(value, "value");

        String name = value.getName();
        if (name == null) {
            // Only the name gets a default; price, quantity and unit may stay null.
            name = "";
        }
        Float unitPrice = value.getUnitPrice();
        Double unitPriceValue;
        if (unitPrice != null) {
            float v = unitPrice.floatValue();
            // Widening exposes the float's binary error: 1.99f becomes 1.9900000095367432 as a
            // double.
            unitPriceValue = (double) v;
        } else {
            unitPriceValue = null;
        }

        Float quantity = value.getQuantity();
        ShopProduct product = new ShopProduct(name, unitPriceValue,
                quantity != null ? Double.valueOf(quantity.floatValue()) : null,
                value.getQuantityUnit());
        return product;
    }
}
