/*
 * Declares the views and models of a tabbed screen: an app bar with an included header and toolbar
 * binding, a tab layout, a ViewPager2, and three bindable models whose setters a subclass must
 * implement. Several views can be reached under two names, with the second name assigned from the
 * first in the constructor. A few final methods expose models and views under further names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;
import prio.app.presentation.view.views.CustomTabLayout;
import promotions.ProfileViewModel;

public abstract class TabbedScreenBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public HeaderState tabsModel;

  @Bindable
  public BottomMenuModel pageModel;

  @Bindable
  public ProfileViewModel toolbarModel;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final StationBaseBinding appLogoPlaceholder;
  /**
   * headerBinding and the other unannotated fields below are final copies of the field declared
   * just above them, so each pair always refers to the same object.
   */
  public final StationBaseBinding headerBinding;

  @NonNull
  public final TextView appNamePlaceholder;
  public final TextView titleView;

  @NonNull
  public final LottieAnimationView appNamePlaceholder1;
  public final LottieAnimationView lottieView;

  @NonNull
  public final View bottomBarDividerView;
  public final View dividerView;

  @NonNull
  public final LinearLayout tabsCard;
  public final LinearLayout tabsContainer;

  @NonNull
  public final CustomTabLayout tabsView;

  @NonNull
  public final ToolbarBinding toolbar;
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ViewPager2 viewPager;

  public TabbedScreenBinding(DataBindingComponent _bindingComponent,
      @NonNull View _root, @NonNull AppBarLayout appBar,
      @NonNull StationBaseBinding appLogoPlaceholder, @NonNull TextView appNamePlaceholder,
      @NonNull LottieAnimationView appNamePlaceholder1, @NonNull View bottomBarDividerView,
      @NonNull LinearLayout tabsCard, @NonNull CustomTabLayout tabsView,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager2 viewPager) {
    super(10, _root, _bindingComponent);
    this.appBar = appBar;
    this.appLogoPlaceholder = appLogoPlaceholder;
    // Each copy is assigned after its original. Reading this.appLogoPlaceholder before its own
    // assignment would give null, so this order must be kept.
    this.headerBinding = this.appLogoPlaceholder;
    this.appNamePlaceholder = appNamePlaceholder;
    this.titleView = this.appNamePlaceholder;
    this.appNamePlaceholder1 = appNamePlaceholder1;
    this.lottieView = this.appNamePlaceholder1;
    this.bottomBarDividerView = bottomBarDividerView;
    this.dividerView = this.bottomBarDividerView;
    this.tabsCard = tabsCard;
    this.tabsContainer = this.tabsCard;
    this.tabsView = tabsView;
    this.toolbar = toolbar;
    this.toolbarBinding = this.toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setPageModel(@Nullable BottomMenuModel pageModel);

  public abstract void setTabsModel(@Nullable HeaderState tabsModel);

  public abstract void setToolbarModel(@Nullable ProfileViewModel toolbarModel);

  /** The bottom menu's model (pageModel), under the name the promotions screen sets it by. */
  public final void setBottomMenuModel(@Nullable BottomMenuModel bottomMenuModel) {
    // Only forwards the call. Storing and binding the model depends on the subclass's
    // setPageModel.
    setPageModel(bottomMenuModel);
  }

  /** The profile toolbar's model (tabsModel), under the name the promotions screen sets it by. */
  public final void setProfileToolbarModel(@Nullable HeaderState profileToolbarModel) {
    // toolbarModel keeps its own setter, setToolbarModel, and is not changed here.
    setTabsModel(profileToolbarModel);
  }

  /** The tabs (tabsView), under the name the promotions screen connects them by. */
  public final CustomTabLayout getTabLayout() {
    return tabsView;
  }

  /** The included toolbar, as the promotions screen reads its title from it. */
  public final ToolbarBinding getContentBinding() {
    // Returns the same instance as the toolbar field; no new binding is created.
    return toolbarBinding;
  }
}
