/*
 * Row of view type 0 holding one non-null Coupon. Selection matches it by equals, and diffs match
 * it by id.
 */
package app.coupons;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.Coupon;

public final class CouponItem extends ListItem {
    public final Coupon coupon;

    public CouponItem(Coupon coupon) {
        super(0);
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        this.coupon = coupon;
    }
}
