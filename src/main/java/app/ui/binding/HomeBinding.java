/*
 * Declares the home screen's bound views as final fields, plus three abstract setters for its
 * variables. The constructor only copies each argument into the field of the same name and never
 * assigns headerState, bottomMenuModel or viewModel. The setter names do not match the fields:
 * setRouteInfo takes the HeaderState, setStopInfo the BottomMenuModel and setSettingsModel the
 * FenroTorViewModel.
 */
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
 * Abstract binding for the home screen. headerLayout and toolbar are bindings of included layouts,
 * exposed together with the views.
 */
public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final HeightWrappingViewPager viewPager;
    /**
     * Views and variables of the header are reached through this nested binding, not through
     * fields of this class.
     */
    public final StationBaseBinding headerLayout;
    public final TextView addressText;
    public final Button bottomButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final Button actionButton;
    public final Guideline guideline;
    public final ImageView stationIcon;
    public final LottieAnimationView animationView;
    public final TextView nameText;
    public final Button fenroTorButton;
    public final ImageButton iconButton;
    /**
     * This is a ConstraintLayout Group, so a visibility set on it applies to every view it
     * references in the layout.
     */
    public final Group contentGroup;
    public final LinearLayout firstTab;
    public final LinearLayout secondTab;
    public final ToolbarBinding toolbar;
    /**
     * Neither read nor written in this class.
     */
    public HeaderState headerState;
    public BottomMenuModel bottomMenuModel;
    public FenroTorViewModel viewModel;

    /**
     * Several parameters share a type: five Buttons, two TextViews and two LinearLayouts. A caller
     * that swaps two of them still compiles but stores those views under the wrong field names.
     */
    public HomeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , RecyclerView recyclerView, ConstraintLayout rootLayout, HeightWrappingViewPager viewPager
        , StationBaseBinding headerLayout, TextView addressText, Button bottomButton, Button secondaryButton, Button tertiaryButton
        , Button actionButton, Guideline guideline, ImageView stationIcon, LottieAnimationView animationView
        , TextView nameText, Button fenroTorButton, ImageButton iconButton, Group contentGroup, LinearLayout firstTab
        , LinearLayout secondTab, ToolbarBinding toolbar) {
        super(10, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.headerLayout = headerLayout;
        this.addressText = addressText;
        this.bottomButton = bottomButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.actionButton = actionButton;
        this.guideline = guideline;
        this.stationIcon = stationIcon;
        this.animationView = animationView;
        this.nameText = nameText;
        this.fenroTorButton = fenroTorButton;
        this.iconButton = iconButton;
        this.contentGroup = contentGroup;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the values and schedule a rebind; headerState, bottomMenuModel and viewModel
     * feed the bound views.
     */
    public abstract void setRouteInfo(HeaderState headerState);

    public abstract void setStopInfo(BottomMenuModel bottomMenuModel);

    /**
     * This FenroTorViewModel comes from app.fenrotor, a different type from the
     * app.presentation.home one that ContentInfoBinding uses.
     */
    public abstract void setSettingsModel(FenroTorViewModel viewModel);

}
