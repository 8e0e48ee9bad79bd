package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import app.fenrotor.FenroTorViewModel;
import prio.app.presentation.view.views.HeightWrappingViewPager;

/**
 * Abstract binding for the home screen. headerLayout and footer are bindings of included layouts,
 * exposed together with the views.
 */
public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final HeightWrappingViewPager viewPager;
    public final StationBaseBinding headerLayout;
    public final TextView titleView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Button fourthButton;
    public final Guideline guideline;
    public final ImageView imageView;
    public final LottieAnimationView animationView;
    public final TextView subtitleView;
    public final Button actionButton;
    public final ImageButton closeButton;
    public final Group group;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final ToolbarBinding footer;
    public HeaderState routeInfo;
    public BottomMenuModel stopInfo;
    public FenroTorViewModel settingsModel;

    public HomeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView, ConstraintLayout rootLayout, HeightWrappingViewPager viewPager
        , StationBaseBinding headerLayout, TextView titleView, Button firstButton, Button secondButton, Button thirdButton
        , Button fourthButton, Guideline guideline, ImageView imageView, LottieAnimationView animationView
        , TextView subtitleView, Button actionButton, ImageButton closeButton, Group group, LinearLayout layoutTop
        , LinearLayout layoutBottom, ToolbarBinding footer) {
        // 10 is the number of observable slots for the subclass.
        super(10, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.guideline = guideline;
        this.imageView = imageView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.group = group;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.footer = footer;
    }

    /**
     * Subclasses store the values and schedule a rebind; routeInfo, stopInfo and settingsModel
     * feed the bound views.
     */
    public abstract void setRouteInfo(HeaderState routeInfo);

    public abstract void setStopInfo(BottomMenuModel stopInfo);

    public abstract void setSettingsModel(FenroTorViewModel settingsModel);

}
