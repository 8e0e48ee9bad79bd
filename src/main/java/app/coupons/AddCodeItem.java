/*
 * Shared row of view type 1, which CouponAdapter inflates as the add-code layout.
 */
package app.coupons;

public final class AddCodeItem extends ListItem {
    public static final AddCodeItem INSTANCE = new AddCodeItem(1);

    public AddCodeItem(int i) {
        super(i);
    }
}
