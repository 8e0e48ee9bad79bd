/*
 * Finds eight views of the footer under its root, then builds the binding with the root cast to
 * ConstraintLayout. The bind method is the entry point; the constructor only stores the views it
 * is given, in the order of its parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import prio.app.R;

/**
 * View binding of the shopping-cart footer (shoppingcart_footer): total, the payment method's icon, label and masked number, and the NIF row.
 */
public final class ShoppingcartFooterBinding {
    public final ConstraintLayout root;
    public final TextView total;
    public final ImageView icon;
    public final TextView typeLabel;
    public final TextView maskedNumber;
    /**
     * Typed as a plain View, so the lookup accepts whatever view carries the typeLayout id.
     */
    public final View typeLayout;
    public final ImageView nifIcon;
    /**
     * Also a plain View, held as a whole row next to nifIcon and nifText.
     */
    public final View nifLayout;
    public final TextView nifText;

    public ShoppingcartFooterBinding(ConstraintLayout root, TextView total, ImageView icon, TextView typeLabel, TextView maskedNumber, View typeLayout, ImageView nifIcon, View nifLayout, TextView nifText) {
        this.root = root;
        this.total = total;
        this.icon = icon;
        this.typeLabel = typeLabel;
        this.maskedNumber = maskedNumber;
        this.typeLayout = typeLayout;
        this.nifIcon = nifIcon;
        this.nifLayout = nifLayout;
        this.nifText = nifText;
    }

    /**
     * Finds the row's views under its root; a missing one fails with its id name, as a
     * generated view binding does.
     */
    public static ShoppingcartFooterBinding bind(View rootView) {
        // All eight lookups run before anything is built; the first missing id, in this order, is
        // the one the exception names.
        TextView total = RequiredViews.find(rootView, R.id.total);
        ImageView icon = RequiredViews.find(rootView, R.id.icon);
        TextView typeLabel = RequiredViews.find(rootView, R.id.typeLabel);
        TextView maskedNumber = RequiredViews.find(rootView, R.id.maskedNumber);
        View typeLayout = RequiredViews.find(rootView, R.id.typeLayout);
        ImageView nifIcon = RequiredViews.find(rootView, R.id.nifIcon);
        View nifLayout = RequiredViews.find(rootView, R.id.nifLayout);
        TextView nifText = RequiredViews.find(rootView, R.id.nifText);
        // A root that is not a ConstraintLayout fails here with ClassCastException, after every
        // lookup succeeded.
        return new ShoppingcartFooterBinding((ConstraintLayout) rootView, total, icon, typeLabel, maskedNumber, typeLayout, nifIcon, nifLayout, nifText);
    }
}
