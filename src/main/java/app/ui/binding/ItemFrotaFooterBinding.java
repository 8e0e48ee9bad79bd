/*
 * Holds the footer row's root and three views as final fields. There is no bind method, so whoever
 * builds it must find the views and pass them in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the frota summary's footer row (item_frota_footer): the payment method's icon, type
 * and number.
 */
public final class ItemFrotaFooterBinding {
    public final ConstraintLayout root;

    public final ImageView iconImage;

    public final TextView typeText;

    public final TextView numberText;

    /**
     * Nothing is checked for null here; the fields hold whatever is passed.
     */
    public ItemFrotaFooterBinding(ConstraintLayout root, ImageView iconImage, TextView typeText, TextView numberText) {
        this.root = root;
        this.iconImage = iconImage;
        this.typeText = typeText;
        this.numberText = numberText;
    }
}
