/*
 * Holds the root and three child views of an item row, building them from an inflated root by
 * looking up each required child by id.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemHolderBinding {
    public final ConstraintLayout layout;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    public ItemHolderBinding(ConstraintLayout layoutContainer, ImageView imageView, TextView titleTextView, TextView subtitleTextView) {
        this.layout = layoutContainer;
        this.image = imageView;
        this.title = titleTextView;
        this.subtitle = subtitleTextView;
    }

    /** Finds the row's image, title and subtitle (item_holder); a missing one fails with its id name. */
    public static ItemHolderBinding bind(android.view.View rootView) {
        // findChildViewById searches the root's descendants. The views are checked in order
        // (image, title, subtitle), so the first one missing ends binding with a
        // NullPointerException naming its resource.
        ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, prio.app.R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(prio.app.R.id.image));
        }
        TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, prio.app.R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(prio.app.R.id.title));
        }
        TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, prio.app.R.id.subtitle);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(prio.app.R.id.subtitle));
        }
        // The root must itself be a ConstraintLayout; any other type fails here with
        // ClassCastException.
        return new ItemHolderBinding((ConstraintLayout) rootView, image, title, subtitle);
    }
}
