/*
 * Base list entry whose viewType (0 for the header, 1 for a coupon) picks the row layout and
 * drives the diff comparison.
 */
package app.coupon2;

public abstract class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
