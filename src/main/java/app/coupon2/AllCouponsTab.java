/*
 * Tab with id 0. CouponPagerAdapter puts the shared ALL instance first when showAll is true.
 */
package app.coupon2;

public final class AllCouponsTab extends CouponTab {
    public static final AllCouponsTab ALL = new AllCouponsTab(2131886831, 0L);

    public AllCouponsTab(int titleRes, long id) {
        super(titleRes, id);
    }
}
