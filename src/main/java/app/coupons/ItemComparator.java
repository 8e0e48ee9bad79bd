/*
 * Two-argument Kotlin lambda that says whether two coupon-list rows are the same row, whether
 * given directly or as the first element of (row, flag) pairs. Rows match only when their view
 * types are equal. Two add-code rows always match, and two coupon rows match when their coupons'
 * ids are equal. The second pair element is never read, so a row whose selected flag changed still
 * matches itself.
 */
package app.coupons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class ItemComparator extends Lambda implements Function2 {
    public static final ItemComparator ITEM_COMPARATOR;
    public static final ItemComparator PAIR_COMPARATOR;
    // The list-item comparator under the name the coupon picker uses.
    public static final ItemComparator INSTANCE;
    // 0 compares list items directly; any other value compares (item, selected) pairs.
    public final int mode;

    static {
        ItemComparator itemComparator = new ItemComparator(2, 0);
        ITEM_COMPARATOR = itemComparator;
        INSTANCE = itemComparator;
        ItemComparator itemComparator2 = new ItemComparator(2, 1);
        PAIR_COMPARATOR = itemComparator2;
    }

    public ItemComparator(int i, int i2) {
        // 2 is the lambda's arity; mode picks the branch in invoke.
        super(i);
        this.mode = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Object valueOf;
        switch (this.mode) {
            case 0:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                Intrinsics.checkNotNullParameter(listItem, "a");
                Intrinsics.checkNotNullParameter(listItem2, "b");
                int i = listItem2.viewType;
                int i2 = listItem.viewType;
                if (i2 != i) {
                    valueOf = Boolean.FALSE;
                    break;
                } else if (i2 == 1) {
                    valueOf = Boolean.TRUE;
                    break;
                } else if (i2 == 0) {
                    // Coupon rows are cast to CouponItem and matched on coupon id.
                    if (((CouponItem) listItem).coupon.getId() != ((CouponItem) listItem2).coupon.getId()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    valueOf = Boolean.valueOf(z);
                    break;
                } else {
                    // Equal view types other than 0 or 1 throw, as in CouponAdapter.
                    throw new IllegalArgumentException("Unknown viewType");
                }
            default:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                Pair pair22 = (Pair) obj2;
                Intrinsics.checkNotNullParameter(pair22, "<name for destructuring parameter 1>");
                // Only the rows are compared. For example, (A, true) and (A, false) match because
                // the flag is ignored.
                ListItem listItem3 = (ListItem) pair2.getFirst();
                ListItem listItem4 = (ListItem) pair22.getFirst();
                int i3 = listItem3.viewType;
                if (i3 != listItem4.viewType) {
                    valueOf = Boolean.FALSE;
                    break;
                } else if (i3 == 1) {
                    valueOf = Boolean.TRUE;
                    break;
                } else if (i3 == 0) {
                    boolean z2 = true;
                    if (((CouponItem) listItem3).coupon.getId() != ((CouponItem) listItem4).coupon.getId()) {
                        z2 = false;
                    }
                    valueOf = Boolean.valueOf(z2);
                    break;
                } else {
                    throw new IllegalArgumentException("Unknown viewType");
                }
        }
        return valueOf;
    }
}
