/*
 * Copies a remote oil product into an OilProduct, turning a null name into an empty string and
 * widening the nullable float price and quantity to doubles while keeping null as null.
 */
package app.mapper;

import app.remote2.ProductOilRemote;
import app.transform.Transformer;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.OilProduct;

public final class OilProductMapper implements Transformer<ProductOilRemote, OilProduct> {

    @Override
    public OilProduct apply(ProductOilRemote value) {
        Intrinsics.checkNotNullParameter(value, "value");


        int fuelId = value.getFuelId();
        String name = value.getName();
        if (name == null) {
            name = "";
        }
        Float unitPrice = value.getUnitPrice();
        // Widening keeps the float's binary value, so a price of 1.1f becomes 1.100000023841858,
        // not 1.1.
        Double unitPrice2 = unitPrice != null ? (double) unitPrice : null;
        Float quantity = value.getQuantity();
        Double quantity2 = quantity != null ? (double) quantity : null;
        String quantityUnit = value.getQuantityUnit();
        OilProduct product = new OilProduct(fuelId, name, unitPrice2, quantity2, quantityUnit);
        return product;

    }


}
