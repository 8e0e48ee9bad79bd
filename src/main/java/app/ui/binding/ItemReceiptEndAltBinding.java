/*
 * Binds the alternate end row exactly as the end row is bound, so both layouts must share the
 * first_label and second_label ids and have a ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;

/**
 * View binding of a fleet receipt start row (item_receipt_end_alt): a title and its value, held as TitleSubtitleViews (first_label,
 * second_label), as the fleet receipt's end rows are; ItemReceiptEndBinding finds them.
 */
public final class ItemReceiptEndAltBinding {
    /**
     * Private, so the class is used only through its static bind method.
     */
    private ItemReceiptEndAltBinding() {
    }

    /** Finds the row's two labels; a missing one fails with its id name, as a generated view binding does. */
    public static TitleSubtitleViews bind(View rootView) {
        return ItemReceiptEndBinding.bind(rootView);
    }
}
