/*
 * Builds an array once, when the class initialises; it is indexed by ReceiptFilter ordinal and
 * holds switch case numbers 1, 2 and 3 for ALL, OUTDOOR and INSTORE.
 */
package app.receipts;

/**
 * Ordinal-to-case table for ReceiptFilter, in declaration order; a missing constant leaves 0 and
 * takes the default branch.
 */
public abstract class ReceiptFilterMap {
    public static final int[] $SwitchMap$app$receipts$ReceiptFilter;

    static {
        int[] mapping = new int[ReceiptFilter.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one constant still leaves the
        // other entries filled.
        try {
            mapping[ReceiptFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReceiptFilter.OUTDOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReceiptFilter.INSTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$receipts$ReceiptFilter = mapping;
    }
}
