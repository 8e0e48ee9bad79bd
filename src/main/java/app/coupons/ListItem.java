/*
 * Base of the coupon list rows; viewType selects the layout CouponAdapter creates.
 */
package app.coupons;

public abstract class ListItem {
    public final int viewType;

    public ListItem(int i) {
        this.viewType = i;
    }
}
