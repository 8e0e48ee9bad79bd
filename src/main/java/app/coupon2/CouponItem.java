/*
 * List entry of view type 1 that carries the Coupon for one coupon row.
 */
package app.coupon2;

import prio.app.domain.models.Coupon;

public final class CouponItem extends ListItem {

    public final Coupon coupon;

    public CouponItem(Coupon coupon) {
        super(1);
        this.coupon = coupon;
    }
}
