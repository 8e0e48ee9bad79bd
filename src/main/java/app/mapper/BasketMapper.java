/*
 * Builds a domain Basket from a pair of a remote basket and the Station it belongs to. Oil and
 * shop products go through the two injected product mappers. A missing flag becomes false and a
 * missing total becomes 0. apply is the generic entry point, and it only casts its argument and
 * delegates to toBasket.
 */
package app.mapper;

import java.util.List;

import app.remote2.BasketRemote;
import app.remote2.ProductOilRemote;
import app.remote2.ProductShopRemote;
import app.transform.Transformer;
import app.transformlist.TransformerLists;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.Basket;
import prio.app.domain.models.Station;

public final class BasketMapper implements Transformer {

    public final OilProductMapper oilProductMapper;

    public final ShopProductMapper shopProductsMapper;

    public BasketMapper(OilProductMapper oilProductMapper, ShopProductMapper shopProductsMapper) {

        Intrinsics.checkNotNullParameter(oilProductMapper, "oilProductMapper");
        Intrinsics.checkNotNullParameter(shopProductsMapper, "shopProductsMapper");
        this.oilProductMapper = oilProductMapper;
        this.shopProductsMapper = shopProductsMapper;
    }

    /**
     * The pair's first element must be a BasketRemote and its second a Station; a wrong type fails
     * on the cast. The station is passed into the basket unchanged.
     */
    public Basket toBasket(kotlin.Pair m) {
        Intrinsics.checkNotNullParameter(m, "value");
        BasketRemote basketRemote = (BasketRemote) m.getFirst();
        Station station = (Station) m.getSecond();
        Boolean frotaAvailable = basketRemote.getFrotaAvailable();
        // A null frota flag means unavailable.
        boolean isFrotaAvailable = frotaAvailable != null ? frotaAvailable : false;

        List<ProductOilRemote> oilProducts = basketRemote.getOilProducts();
        List oil;
        // A missing product list maps to the shared value kotlin.collections.EmptyList.INSTANCE instead of null, so callers get
        // a list either way.
        if (oilProducts != null) {
            // mapList runs oilProductMapper on each remote oil product, keeping their order.
            oil = TransformerLists.mapList(this.oilProductMapper, oilProducts);
        } else {
            oil = kotlin.collections.EmptyList.INSTANCE;
        }

        List<ProductShopRemote> nonOilProducts = basketRemote.getNonOilProducts();
        List shop;
        if (nonOilProducts != null) {
            shop = TransformerLists.mapList(this.shopProductsMapper, nonOilProducts);
        } else {
            shop = kotlin.collections.EmptyList.INSTANCE;
        }

        Float totalAmount = basketRemote.getTotalAmount();
        // A missing total amount becomes 0.0 instead of null.
        Basket basket = new Basket(station, shop, oil, isFrotaAvailable, (totalAmount != null) ? totalAmount.floatValue()
                : 0.0);
        return basket;
    }

    @Override
    public Object apply(Object source) {
        // A source that is not a kotlin.Pair throws ClassCastException here.
        return this.toBasket((kotlin.Pair) source);
    }
}
