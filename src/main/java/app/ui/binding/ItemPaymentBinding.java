/*
 * Finds three TextViews by id under a row's root and keeps them together with the root, cast to
 * ConstraintLayout. The bind method is the entry point; the constructor only stores what it is
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.R;

/**
 * View binding of a shopping-cart store product row (item_payment): quantity, name and unit price texts.
 */
public final class ItemPaymentBinding {
    public final ConstraintLayout root;
    public final TextView brand;
    public final TextView brands;
    public final TextView volume;

    public ItemPaymentBinding(ConstraintLayout root, TextView brand, TextView brands, TextView volume) {
        this.root = root;
        this.brand = brand;
        this.brands = brands;
        this.volume = volume;
    }

    /**
     * Finds the row's views under its root; a missing one fails with its id name, as a
     * generated view binding does.
     */
    public static ItemPaymentBinding bind(View rootView) {
        // The lookups run in field order, so when several ids are missing the error names brand
        // first.
        TextView brand = RequiredViews.find(rootView, R.id.brand);
        TextView brands = RequiredViews.find(rootView, R.id.brands);
        TextView volume = RequiredViews.find(rootView, R.id.volume);
        // The cast comes after the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException only once all three views were found.
        return new ItemPaymentBinding((ConstraintLayout) rootView, brand, brands, volume);
    }
}
