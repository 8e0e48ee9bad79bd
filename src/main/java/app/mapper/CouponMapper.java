/*
 * Converts a remote coupon into the domain Coupon. The static toCoupon does the work: it parses
 * the color and the ISO expiration date, picks a Discount kind from the discount type, and
 * defaults the product and station lists to empty. apply only casts and delegates, while source()
 * hands out a separate function object bound to this mapper.
 */
package app.mapper;

import android.graphics.Color;

import java.util.List;

import app.coupon.CouponRemote;
import app.transform.SourceTransformer;
import app.util.MapUtil;
import amount.AmountKt;
import app.dispatch2.CaseDispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.Amount;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.Discount;

public final class CouponMapper implements  SourceTransformer{

    public final List defaultList;

    /**
     * Callers can use this without an instance; it throws on a null value, an unknown discount
     * type, an unparseable color, or an expiration date that does not parse.
     */
    public static Coupon toCoupon(CouponRemote value) {
        Intrinsics.checkNotNullParameter(value, "value");
        int id = value.getId();
        String name = value.getName();

        String description =value.getDescription();
        String imageUrl =value.getImageUrl();
        String color =value.getColor();
        // Color.parseColor throws IllegalArgumentException on a malformed hex string, which fails
        // the whole coupon; a null color gives a null int.
        Integer colorInt = (color != null ) ?
                Integer.valueOf(Color.parseColor(color)) : (Integer) null;

        double value2value =value.getValue();

        int discountType = value.getDiscountType();

        Discount defaultDiscount;

        // Type 0 gives a fixed discount and type 1 a per-unit discount, both with the coupon's
        // value. Any other type, for example 2, throws NotImplementedError with a message that
        // MapUtil.formatWithPrefix builds from the type and the prefix "parseDiscount : ".
        switch (discountType) {
            case 0:
                defaultDiscount = new Discount.Fixed(value2value);
                break;
            case 1:
                defaultDiscount = new Discount.PerUnit(value2value);
                break;
            default:
                throw new kotlin.NotImplementedError(MapUtil.formatWithPrefix(discountType, "parseDiscount : "));
        }

        Number minimum = value.getMinimumValue();

        // A missing minimum gives a null Amount, not zero.
        Amount minimumValue = (minimum) != null ? AmountKt
                .toAmount(minimum.doubleValue()) : (Amount) null;

        List productList;
        // The labelled block lets a successful copy break out past the fallback assignment, so
        // only one of the two assignments runs.
        label56:
        {
            List rawProducts = value.getProducts();
            if (rawProducts != null) {
                // The products are run through kotlin.collections.CollectionsKt.toList; a null list or null result falls back to
                // kotlin.collections.EmptyList.INSTANCE, so products is never null.
                List copiedProducts = kotlin.collections.CollectionsKt.toList(rawProducts);
                if (copiedProducts != null) {
                    productList = copiedProducts;
                    break label56;
                }
            }

            productList = (List) kotlin.collections.EmptyList.INSTANCE;
        }

        List products = productList;
        String expirationDate = value.getExpirationDate();
        // The expiration date is parsed with the formatter org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME; a string that does not match
        // makes the parse fail the whole coupon.
        org.threeten.bp.OffsetDateTime validationDate = (expirationDate != null ) ?
                org.threeten.bp.OffsetDateTime.parse(expirationDate, org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME) : (org.threeten.bp.OffsetDateTime) null;

        List stationList;
        label49:
        {
            List rawStations = value.getStations();
            if (rawStations != null) {
                List copiedStations = kotlin.collections.CollectionsKt.toList(rawStations);
                if (copiedStations != null) {
                    stationList = copiedStations;
                    break label49;
                }
            }

            // Same fallback as products: no stations gives kotlin.collections.EmptyList.INSTANCE rather than null.
            stationList = (List) kotlin.collections.EmptyList.INSTANCE;
        }

        List stationIds = stationList;
        // The barcode, the detail texts, the terms and the advertise and open-detail flags are
        // passed through unchanged from the remote.
        Coupon coupon = new Coupon(id, name, description, imageUrl, colorInt, (Discount) defaultDiscount, minimumValue, (org.threeten.bp.OffsetDateTime)
                validationDate, products, stationIds, value.getBarCode(), value.getDetailTitle(), value.getDetailDescription(),
                value.getDetailHowItWorks(), value.getTermsAndConditions(), value.getAdvertiseOnApp(), value.getOpenDetail());
        return coupon;
    }

    public CouponMapper() {
        this.defaultList = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 1});
    }

    @Override
    public Object apply(Object source){return toCoupon((CouponRemote) source);}

    @Override
    public kotlin.jvm.functions.Function1 source() {
        // Returns a new function object built from the code 18 and this mapper on each call.
        return new CaseDispatchLambda(18, this);
    }
}
