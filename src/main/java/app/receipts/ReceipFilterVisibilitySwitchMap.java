/*
 * Points at ReceiptFilterMap's array rather than a copy, so both mappings read identical case
 * numbers.
 */
package app.receipts;

/**
 * Ordinal-to-case table of ReceiptFilter for the filter label mapping (ReceiptFieldMapper case 17).
 */
public final class ReceipFilterVisibilitySwitchMap {
    public static final int[] $SwitchMap$receipts$ReceiptFilter = ReceiptFilterMap.$SwitchMap$app$receipts$ReceiptFilter;
}
