/*
 * Declares the views of the bottom-menu station layout for subclasses, with the root and every
 * TextView stored under two field names that refer to the same object. StationDetailBinding3 reads
 * it from its slot 22 include and passes it a BottomMenuModel through setStation, which subclasses
 * implement; the station field holds that model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presentation.menu.BottomMenuModel;

public abstract class StationBaseBinding extends ViewDataBinding {

    public StationBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout rootLayout, FrameLayout contentFrame,
        View overlayView, TextView titleText, TextView subtitleText,
        TextView priceText, TextView actionText) {
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.F = rootLayout;
        this.contentFrame = contentFrame;
        this.overlayView = overlayView;
        // Pairs: titleText and position3, subtitleText and position2, priceText and position4,
        // actionText and position; either name yields the same view.
        this.titleText = titleText;
        this.position3 = this.titleText;
        this.subtitleText = subtitleText;
        this.position2 = this.subtitleText;
        this.priceText = priceText;
        this.position4 = this.priceText;
        this.actionText = actionText;
        this.position = this.actionText;
    }
    public final ConstraintLayout rootLayout;
    // The root layout under the name the FenroTor sheet listeners measure the bottom menu by.
    public final ConstraintLayout F;
    public final FrameLayout contentFrame;
    public final View overlayView;
    public final TextView titleText;
    public final TextView position3;
    public final TextView subtitleText;
    public final TextView position2;
    public final TextView priceText;
    public final TextView position4;
    public final TextView actionText;
    public final TextView position;
    public BottomMenuModel station;

    public abstract void setStation(BottomMenuModel Station);

}
