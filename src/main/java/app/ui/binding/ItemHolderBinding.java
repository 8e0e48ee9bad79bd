package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the four views of one item row; every reference is final and set once.
 */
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
}
