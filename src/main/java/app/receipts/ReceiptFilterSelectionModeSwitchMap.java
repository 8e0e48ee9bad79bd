/*
 * Aliases the same array object as ReceiptFilterMap, so a write through either field shows in
 * both.
 */
package app.receipts;

/**
 * Ordinal-to-case table of ReceiptFilter for the selection-mode mapping (ReceiptFieldMapper case 23).
 */
public final class ReceiptFilterSelectionModeSwitchMap {
    public static final int[] $SwitchMap$receipts$ReceiptFilter = ReceiptFilterMap.$SwitchMap$app$receipts$ReceiptFilter;
}
