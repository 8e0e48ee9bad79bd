/*
 * Finds the name, quantity and unitPrice TextViews under a row's root and keeps them together with
 * the root, cast to ConstraintLayout. The bind method is the entry point; the constructor only
 * stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.R;

/**
 * View binding of a shopping-cart fuel/oil row (list_oil_item): product name, quantity and unit price.
 */
public final class ListOilItemBinding {
    public final ConstraintLayout root;
    public final TextView name;
    public final TextView quantity;
    public final TextView unitPrice;

    public ListOilItemBinding(ConstraintLayout root, TextView name, TextView quantity, TextView unitPrice) {
        this.root = root;
        this.name = name;
        this.quantity = quantity;
        this.unitPrice = unitPrice;
    }

    /**
     * Finds the row's views under its root; a missing one fails with its id name, as a
     * generated view binding does.
     */
    public static ListOilItemBinding bind(View rootView) {
        // The first missing id wins: if both name and unitPrice are absent, the exception names
        // name.
        TextView name = RequiredViews.find(rootView, R.id.name);
        TextView quantity = RequiredViews.find(rootView, R.id.quantity);
        TextView unitPrice = RequiredViews.find(rootView, R.id.unitPrice);
        // The root cast follows all three lookups, so a root of the wrong type fails with
        // ClassCastException only after every view was found.
        return new ListOilItemBinding((ConstraintLayout) rootView, name, quantity, unitPrice);
    }
}
