/*
 * Abstract binding for a promotion card with an icon, a title, a subtitle, a trailing image and
 * two buttons. The label, the promotion and the two click listeners are public fields whose
 * setters are left to a subclass, and two getters expose the trailing image and the primary
 * button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.TalleViaPromotion;

public abstract class TalleViaPromotionBinding extends ViewDataBinding
{
    public final ImageView icon;
    public final Button primaryButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView trailingIcon;
    public final Button secondaryButton;
    /**
     * Plain public fields; nothing in this class reads or writes them.
     */
    public String label;
    public TalleViaPromotion promotion;
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
    
    public TalleViaPromotionBinding(final DataBindingComponent bindingComponent, final View view, final ImageView icon, final Button primaryButton, final TextView titleView, final TextView subtitleView, final ImageView trailingIcon, final Button secondaryButton) {
        // Passes a count of 0 to ViewDataBinding and keeps all six views as final fields, so they
        // cannot be swapped after construction.
        super(0, view, bindingComponent);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.trailingIcon = trailingIcon;
        this.secondaryButton = secondaryButton;
    }
    
    public abstract void setLabel(final String p0);
    
    public abstract void setPrimaryClickListener(final View.OnClickListener p0);
    
    public abstract void setPromotion(final TalleViaPromotion p0);
    
    public abstract void setSecondaryClickListener(final View.OnClickListener p0);

    /** The promotion's banner image (the trailing image of the layout). */
    public final ImageView getPromoImageView() {
        return trailingIcon;
    }

    /** The main button, which gives way to the code's QR image. */
    public final Button getButton() {
        return primaryButton;
    }
}
