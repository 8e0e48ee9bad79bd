/*
 * Decides whether two list entries stand for the same row, for the diff CouponAdapter runs after
 * each submit. Entries of different view types never match, any two headers match, coupons match
 * when their ids are equal, and any other view type throws. The arity 2 given to Lambda matches
 * the two arguments of invoke.
 */
package app.coupon2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemDiffCallback extends Lambda implements Function2 {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);

    public ItemDiffCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ListItem listItem = (ListItem) first;
        ListItem listItem2 = (ListItem) second;
        int secondType = listItem2.viewType;
        int firstType = listItem.viewType;
        Boolean same;
        if (firstType != secondType) {
            same = Boolean.FALSE;
        } else if (firstType == 0) {
            same = Boolean.TRUE;
        } else {
            if (firstType != 1) {


                throw new IllegalArgumentException("Unknown viewType");
            }



            same = ((CouponItem) listItem).coupon.getId() != ((CouponItem) listItem2).coupon.getId() ?   Boolean.FALSE:  Boolean.TRUE;
        }
        return same;
    }
}
