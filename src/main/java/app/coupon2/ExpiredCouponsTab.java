/*
 * Tab with id 2. Its shared EXPIRED instance is the one CouponPagerAdapter matches to pick the
 * other fragment.
 */
package app.coupon2;

public final class ExpiredCouponsTab extends CouponTab {
    public static final ExpiredCouponsTab EXPIRED = new ExpiredCouponsTab(2131886832, 2L);

    public ExpiredCouponsTab(int titleRes, long id) {
        super(titleRes, id);
    }
}
