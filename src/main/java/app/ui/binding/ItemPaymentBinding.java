package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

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
        TextView brand = ViewBindings.findChildViewById(rootView, R.id.brand);
        if (brand == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.brand));
        }
        TextView brands = ViewBindings.findChildViewById(rootView, R.id.brands);
        if (brands == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.brands));
        }
        TextView volume = ViewBindings.findChildViewById(rootView, R.id.volume);
        if (volume == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.volume));
        }
        return new ItemPaymentBinding((ConstraintLayout) rootView, brand, brands, volume);
    }
}
