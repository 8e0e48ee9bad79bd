/*
 * Tab with id 1. CouponPagerAdapter adds the shared ACTIVE instance when showActive is true.
 */
package app.coupon2;

public final class ActiveCouponsTab extends CouponTab {
    public static final ActiveCouponsTab ACTIVE = new ActiveCouponsTab(2131886833, 1L);

    public ActiveCouponsTab(int titleRes, long id) {
        super(titleRes, id);
    }
}
