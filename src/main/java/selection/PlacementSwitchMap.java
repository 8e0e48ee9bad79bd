/*
 * Builds a lookup from each ReceiptFilter ordinal to a switch case number: ALL is 1, INSTORE is 2
 * and OUTDOOR is 3, and an unset slot stays 0.
 */
package selection;

import app.receipts.ReceiptFilter;

// Maps ReceiptFilter constants to switch case numbers.
public abstract class PlacementSwitchMap {
    public static final int[] $SwitchMap$receipts$ReceiptFilter;

    static {
        int[] map = new int[ReceiptFilter.values().length];
        // Each entry has its own try, so a failed lookup leaves only that slot at 0.
        try {
            map[ReceiptFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReceiptFilter.INSTORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReceiptFilter.OUTDOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$receipts$ReceiptFilter = map;
    }
}
