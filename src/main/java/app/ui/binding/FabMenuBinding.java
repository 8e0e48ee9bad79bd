/*
 * Exposes a menu layout's views as final fields: an image, three buttons, two floating action
 * buttons, two frames and two text views. It also declares abstract setters for four bound
 * variables. The constructor only stores the views and leaves the four variable fields unassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.map.StationViewModel;
import fuel.FuelPriceHolder;
import fuel.FuelSummaryHolder;

public abstract class FabMenuBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final Button primaryButton;
    public final FloatingActionButton fabAdd;
    public final FloatingActionButton fabRemove;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final Button secondaryButton;
    public final FrameLayout contentFrame;
    public final Button tertiaryButton;
    public final TextView subtitleView;
    public FuelSummaryHolder mapInfo;
    /**
     * startPoint and endPoint share the FuelPriceHolder type, so only the setter that is called
     * decides which role a holder is bound to.
     */
    public FuelPriceHolder startPoint;
    public FuelPriceHolder endPoint;
    public StationViewModel listViewModel;

    public FabMenuBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ImageView imageView, ConstraintLayout rootLayout, Button primaryButton, FloatingActionButton fabAdd
        , FloatingActionButton fabRemove, FrameLayout frameLayout, TextView titleView, Button secondaryButton
        , FrameLayout contentFrame, Button tertiaryButton, TextView subtitleView) {
        super(4, _root, _bindingComponent);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.fabAdd = fabAdd;
        this.fabRemove = fabRemove;
        this.frameLayout = frameLayout;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
        this.contentFrame = contentFrame;
        this.tertiaryButton = tertiaryButton;
        this.subtitleView = subtitleView;
    }

    /**
     * Each setter takes exactly one variable, and none of them is implemented in this class.
     */
    public abstract void setMapInfo(FuelSummaryHolder mapInfo);

    public abstract void setStartPoint(FuelPriceHolder startPoint);

    public abstract void setEndPoint(FuelPriceHolder endPoint);

    public abstract void setListViewModel(StationViewModel listViewModel);

}
