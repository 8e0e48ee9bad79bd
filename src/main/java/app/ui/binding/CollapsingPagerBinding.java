package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.map2.StationDetailPresenter;

/**
 * Abstract binding for the collapsing pager layout; subclasses hold the view model and carry out
 * setViewModel.
 */
public abstract class CollapsingPagerBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FloatingActionButton floatingButton;

  public final ViewPager pager;

  public final IndefinitePagerIndicator pagerIndicator;

  public final LinearLayout contentLayout;

  public final ViewPager secondaryPager;

  public final IndefinitePagerIndicator secondaryPagerIndicator;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView bodyText;

  public final ImageView imageView;

  public final TextView footerText;

  public StationDetailPresenter viewModel;

  public CollapsingPagerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Button paramButton, FloatingActionButton paramFloatingActionButton, ViewPager paramViewPager1, IndefinitePagerIndicator paramIndefinitePagerIndicator1, LinearLayout paramLinearLayout, ViewPager paramViewPager2, IndefinitePagerIndicator paramIndefinitePagerIndicator2, TextView paramTextView1, TextView paramTextView2, CollapsingToolbarLayout paramCollapsingToolbarLayout, TextView paramTextView3, ImageView paramImageView, TextView paramTextView4) {
    // The 1 tells the base class how many observable slots to reserve for change tracking.
    super(1, paramView, paramDataBindingComponent);
    this.actionButton = paramButton;
    this.floatingButton = paramFloatingActionButton;
    this.pager = paramViewPager1;
    this.pagerIndicator = paramIndefinitePagerIndicator1;
    this.contentLayout = paramLinearLayout;
    this.secondaryPager = paramViewPager2;
    this.secondaryPagerIndicator = paramIndefinitePagerIndicator2;
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.collapsingToolbar = paramCollapsingToolbarLayout;
    this.bodyText = paramTextView3;
    this.imageView = paramImageView;
    this.footerText = paramTextView4;
  }

  /**
   * Subclasses must store the presenter, register it for changes and request a rebind.
   */
  public abstract void setViewModel(StationDetailPresenter paramStationDetailPresenter);
}
