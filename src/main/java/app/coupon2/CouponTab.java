/*
 * Base for the pager tabs. It holds a title id and the stable id the pager uses as item id.
 */
package app.coupon2;

public abstract class CouponTab {
    public final long id;
    public final int titleRes;

    public CouponTab(int titleRes, long id) {
        this.id = id;
        this.titleRes = titleRes;
    }
}
