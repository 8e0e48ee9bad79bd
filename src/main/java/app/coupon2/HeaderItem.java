/*
 * List entry of view type 0. The adapter uses only the HEADER instance and finds it with contains
 * and indexOf.
 */
package app.coupon2;

public final class HeaderItem extends ListItem {

    public static final HeaderItem HEADER = new HeaderItem(0);

    public HeaderItem(int viewType) {
        super(viewType);
    }
}
