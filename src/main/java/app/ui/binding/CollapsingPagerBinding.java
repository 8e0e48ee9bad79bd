/*
 * Abstract data-binding holder for a screen with a collapsing toolbar, two ViewPagers, two
 * IndefinitePagerIndicators, a LinearLayout, a floating action button, a button, an image and four
 * text views, plus a public StationDetailPresenter slot. The constructor copies each argument into
 * its final field and does nothing else. Applying a presenter through setViewModel is left to a
 * subclass.
 */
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

public abstract class CollapsingPagerBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final FloatingActionButton fab;

  public final ViewPager pager;

  public final IndefinitePagerIndicator pagerIndicator;

  public final LinearLayout dotsLayout;

  public final ViewPager secondaryPager;

  public final IndefinitePagerIndicator secondaryIndicator;

  public final TextView titleView;

  public final TextView subtitleView;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView footerView;

  public final ImageView imageView;

  public final TextView nameView;

  /**
   * Never assigned in this class, so it is null until something else sets it.
   */
  public StationDetailPresenter viewModel;

  /**
   * Several parameters share a type and are told apart only by position. The first TextView goes
   * to titleView, the second to subtitleView, the third to footerView and the fourth to nameView.
   * Pagers and indicators likewise go first to pager and pagerIndicator, then to secondaryPager
   * and secondaryIndicator. Swapping two arguments of one type compiles but swaps the views those
   * fields refer to.
   */
  public CollapsingPagerBinding(DataBindingComponent paramDataBindingComponent, View paramView, Button paramButton, FloatingActionButton paramFloatingActionButton, ViewPager paramViewPager1, IndefinitePagerIndicator paramIndefinitePagerIndicator1, LinearLayout paramLinearLayout, ViewPager paramViewPager2, IndefinitePagerIndicator paramIndefinitePagerIndicator2, TextView paramTextView1, TextView paramTextView2, CollapsingToolbarLayout paramCollapsingToolbarLayout, TextView paramTextView3, ImageView paramImageView, TextView paramTextView4) {
    super(1, paramView, paramDataBindingComponent);
    this.primaryButton = paramButton;
    this.fab = paramFloatingActionButton;
    this.pager = paramViewPager1;
    this.pagerIndicator = paramIndefinitePagerIndicator1;
    this.dotsLayout = paramLinearLayout;
    this.secondaryPager = paramViewPager2;
    this.secondaryIndicator = paramIndefinitePagerIndicator2;
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
    this.toolbarLayout = paramCollapsingToolbarLayout;
    this.footerView = paramTextView3;
    this.imageView = paramImageView;
    this.nameView = paramTextView4;
  }

  public abstract void setViewModel(StationDetailPresenter paramStationDetailPresenter);
}
