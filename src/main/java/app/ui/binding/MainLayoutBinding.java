/*
 * Declares the view references and bindable variables of the main screen layout, for a concrete
 * subclass to fill in. The constructor stores each passed view or nested binding in a final field
 * and gives bottomPanel and bottomMenu a second field name each. The four abstract setters leave
 * it to the subclass to apply a HeaderState, BottomMenuModel, MapViewModel and click listener to
 * those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.map2.MapViewModel;

import prio.app.presentation.view.views.CustomViewPager;
import prio.app.presentation.view.views.HeightWrappingViewPager;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;

public abstract class MainLayoutBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns these four variables, so they are null until code outside the
     * constructor sets them.
     */
    public HeaderState viewModel;
    public BottomMenuModel stateModel;
    public MapViewModel listModel;
    public View.OnClickListener clickListener;

    public final AppCompatImageView actionIcon;
    public final LinearLayout bottomPanel;
    /**
     * Same object as bottomPanel, assigned in the constructor; either name reaches the one
     * LinearLayout.
     */
    public final LinearLayout bottomBar;
    public final StationBaseBinding bottomMenu;
    /**
     * Same object as bottomMenu, so both names refer to one nested binding.
     */
    public final StationBaseBinding stationBaseBinding;
    public final ImageView closeImage;
    public final TextView countText;
    public final ConstraintLayout contentLayout;
    public final CustomViewPager pager;
    public final HeightWrappingViewPager heightPager;
    public final ImageView arrowImage;
    public final ToolbarBinding headerBinding;
    public final ConstraintLayout rootContainer;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView label;
    public final ImageView imageView;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineCenter;
    public final FloatingActionButton fab;
    public final ConstraintLayout footer;
    // The search panel; the screen also reads it as headerLayout. Set by the concrete binding.
    public SearchPanelBinding searchPanel;
    /**
     * This class assigns neither search panel field, so both are null after construction.
     */
    public SearchPanelBinding headerLayout;

    /**
     * Parameters arrive in their own order, not field order. closeView is stored as closeImage,
     * and the nested bindings bottomMenu and headerBinding are passed in alongside the plain
     * views.
     */
    public MainLayoutBinding(DataBindingComponent component, View rootView,
                                ConstraintLayout rootContainer,
                                ImageView imageView,
                                TextView titleView,
                                ImageView closeView,
                                ConstraintLayout contentLayout,
                                TextView label,
                                ImageView icon,
                                LinearLayout bottomPanel,
                                TextView countText,
                                ImageView arrowImage,
                                CustomViewPager pager,
                                HeightWrappingViewPager heightPager,
                                StationBaseBinding bottomMenu,
                                Guideline guidelineStart,
                                Guideline guidelineEnd,
                                Guideline guidelineTop,
                                Guideline guidelineBottom,
                                Guideline guidelineCenter,
                                ConstraintLayout footer,
                                AppCompatImageView actionIcon,
                                FloatingActionButton fab,
                                ToolbarBinding headerBinding) {
        super(6, rootView, component);
        this.rootContainer = rootContainer;
        this.imageView = imageView;
        this.titleView = titleView;
        this.closeImage = closeView;
        this.contentLayout = contentLayout;
        this.label = label;
        this.icon = icon;
        this.bottomPanel = bottomPanel;
        // Both fields are final, so bottomBar and bottomPanel stay equal for the object's whole
        // life.
        this.bottomBar = this.bottomPanel;
        this.countText = countText;
        this.arrowImage = arrowImage;
        this.pager = pager;
        this.heightPager = heightPager;
        this.bottomMenu = bottomMenu;
        this.stationBaseBinding = this.bottomMenu;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.footer = footer;
        this.actionIcon = actionIcon;
        this.fab = fab;
        this.headerBinding = headerBinding;
    }

    /**
     * Each setter is abstract, so the subclass decides how a value reaches the views and whether
     * it is kept in the matching public field.
     */
    public abstract void setViewModel(HeaderState value);

    public abstract void setStateModel(BottomMenuModel value);

    public abstract void setListModel(MapViewModel value);

    public abstract void setClickListener(View.OnClickListener value);
}
