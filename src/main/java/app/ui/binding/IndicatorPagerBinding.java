/*
 * Abstract binding for a layout with two ViewPager and IndefinitePagerIndicator pairs and a public
 * IndicatorViewModel field; the constructor stores the four views as given, and setViewModel is
 * left for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.frota.IndicatorViewModel;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
  public final IndefinitePagerIndicator firstIndicator;

  public final ViewPager firstPager;

  public final IndefinitePagerIndicator secondIndicator;

  public final ViewPager secondPager;

  public IndicatorViewModel viewModel;

  /**
   * Arguments come in indicator, pager, indicator, pager order and are stored as the first pair,
   * then the second pair.
   */
  public IndicatorPagerBinding(DataBindingComponent bindingComponent, View paramView, IndefinitePagerIndicator paramIndefinitePagerIndicator1, ViewPager paramViewPager1, IndefinitePagerIndicator paramIndefinitePagerIndicator2, ViewPager paramViewPager2) {
    super(1, paramView, bindingComponent);
    this.firstIndicator = paramIndefinitePagerIndicator1;
    this.firstPager = paramViewPager1;
    this.secondIndicator = paramIndefinitePagerIndicator2;
    this.secondPager = paramViewPager2;
  }

  public abstract void setViewModel(IndicatorViewModel paramIndicatorViewModel);
}
