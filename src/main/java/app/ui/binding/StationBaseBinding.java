package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presentation.menu.BottomMenuModel;

/**
 * Base type for the included station panel. The 1 passed to the superclass reserves one observable
 * slot, and subclasses bind a BottomMenuModel through setStation.
 */
public abstract class StationBaseBinding extends ViewDataBinding {

    public StationBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout rootLayout, FrameLayout contentFrame,
        View overlayView, TextView titleText, TextView subtitleText,
        TextView priceText, TextView actionText) {
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
    }
    public final ConstraintLayout rootLayout;
    public final FrameLayout contentFrame;
    public final View overlayView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView actionText;
    public BottomMenuModel station;

    /**
     * The parent binding calls this whenever its bottom-menu model bit, or its refresh-all bit, is
     * set.
     */
    public abstract void setStation(BottomMenuModel Station);

}
