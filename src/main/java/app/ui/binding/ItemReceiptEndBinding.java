/*
 * Finds a row's two labels and returns them with the root in a TitleSubtitleViews, rather than in
 * a class of its own. ItemReceiptEndAltBinding reuses this same lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.R;

/**
 * View binding of a fleet receipt end row (item_receipt_end): a title and its value, held as TitleSubtitleViews (first_label,
 * second_label), as the fleet receipt's end rows are.
 */
public final class ItemReceiptEndBinding {
    private ItemReceiptEndBinding() {
    }

    /** Finds the row's two labels; a missing one fails with its id name, as a generated view binding does. */
    public static TitleSubtitleViews bind(View rootView) {
        // first_label is looked up before second_label, so if both are missing the error names
        // first_label.
        TextView firstLabel = RequiredViews.find(rootView, R.id.first_label);
        TextView secondLabel = RequiredViews.find(rootView, R.id.second_label);
        // The root must be a ConstraintLayout; any other root fails here with ClassCastException,
        // after both labels were found.
        return new TitleSubtitleViews((ConstraintLayout) rootView, firstLabel, secondLabel);
    }
}
