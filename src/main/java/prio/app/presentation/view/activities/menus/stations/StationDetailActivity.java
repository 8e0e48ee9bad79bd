/*
 * Shows one Station in a collapsing-toolbar screen with a shared-element enter transition, a
 * navigation and share menu, and a bottom sheet with three actions. The station arrives as a
 * parcelable extra set by start and is read back from saved state on restore. bindViewModel then
 * hands it to StationDetailPresenter. The finishing flag, set in finishAfterTransition, stops
 * updateToolbarIcon from touching the menu while the screen exits. Successful results for request
 * codes 234 and 123 forward to TalleViaMainActivity.
 */
package prio.app.presentation.view.activities.menus.stations;

import transition.PreDrawListener;

import androidx.core.content.res.ResourcesCompat;

import androidx.core.view.ViewCompat;

import app.ui.binding.CollapsingPagerBinding;

import app.payment2.PaymentFlagsLoader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.map.BaseObservableViewModel;

import java.util.ArrayList;
import java.util.WeakHashMap;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

import app.geometry.Bounds;

import app.presentation.tour2.BaseToolbarActivity;

import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;

import analytics2.MapsIntents;

import app.map2.StationDetailPresenter;

import style.DefaultPresenterFactory;

import ui.ActionClickListener;
import ui.ActivityDispatcher;
import app.compat.DelayedAction;
import ui.SharedElementEnterCallback;

public class StationDetailActivity extends BaseToolbarActivity
{
  @Override
  public final void onSubscribe()
  {
    // ActivityDispatcher codes 0 to 3 are the subscribe and item handlers of the two streams. Code
    // 4 is the menu listener and code 5 the app-bar offset listener.
    uiObservables.events.doOnSubscribe(new ActivityDispatcher(this, 0)).subscribe(new ActivityDispatcher(this, 1));
    ((StationDetailPresenter) viewModel).eventSubject.doOnSubscribe(new ActivityDispatcher(this, 2)).subscribe(new ActivityDispatcher(this, 3));
  }

  @Override
  public final void onPreCreate()
  {
    // The field is null if the extra is missing. After recreation, onRestoreInstanceState
    // overwrites it from the saved bundle.
    station = (Station) getIntent().getParcelableExtra("extra_for_model");
  }

  @Override
  public final void setupViews(ViewDataBinding binding)
  {
    CollapsingPagerBinding pagerBinding = (CollapsingPagerBinding) binding;
    // Postponing holds the enter transition until startPostponedEnterTransition is called, so the
    // shared elements named below can be laid out first.
    postponeEnterTransition();

    LinearLayout dotsLayout = pagerBinding.dotsLayout;
    // These names have to equal the ones on the launching screen's views for the shared-element
    // transition to pair them.
    ViewCompat.setTransitionName(dotsLayout, "extra_for_view_container");
    ViewCompat.setTransitionName(pagerBinding.fab, "extra_for_view_fab");
    ViewCompat.setTransitionName(pagerBinding.primaryButton, "extra_for_view_btn");

    getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(1, this));

    setEnterSharedElementCallback(new SharedElementEnterCallback(this));

    Typeface scopeTypeface = ResourcesCompat.getFont(this, 2131296257);
    CollapsingToolbarLayout toolbarLayout = pagerBinding.toolbarLayout;
    toolbarLayout.setCollapsedTitleTypeface(scopeTypeface);
    toolbarLayout.setExpandedTitleTypeface(ResourcesCompat.getFont(this, 2131296257));

    // The icon starts fully transparent and disabled until the app bar collapses completely.
    updateToolbarIcon(0.0F);
    // The app bar's collapse fraction fades the icon in as the toolbar collapses.
    ((AppBarLayout) findViewById(2131362088)).addOnOffsetChangedListener(new ActivityDispatcher(this, 5));

    DelayedAction delayedAction = new DelayedAction(0, this, pagerBinding);
    // DelayedAction runs once, one second after posting, with the binding it was given.
    pagerBinding.getRoot().postDelayed(delayedAction, 1000L);

    // A new bottom sheet is built on each setupViews, and its three buttons map to
    // ActionClickListener codes 0, 1 and 2.
    bottomSheet = new BottomSheetDialog(this);
    bottomSheet.setContentView(2131558688);
    bottomSheet.findViewById(2131362285).setOnClickListener(new ActionClickListener(this, 0));
    bottomSheet.findViewById(2131362286).setOnClickListener(new ActionClickListener(this, 1));
    bottomSheet.findViewById(2131362284).setOnClickListener(new ActionClickListener(this, 2));
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    super.onActivityResult(requestCode, resultCode, intent);

    // Results other than RESULT_OK are dropped, and a RESULT_OK with any other request code does
    // nothing.
    if(resultCode != RESULT_OK) return;

    if(requestCode == 234) {
      TalleViaMainActivity.startPaymentForward(this);
    } else if(requestCode == 123) {
      TalleViaMainActivity.startReceiptForward(this);
    }
  }

  public final void updateToolbarIcon(float alpha)
  {
    // Once finishing is set, the menu is no longer touched, even if offset callbacks keep arriving
    // during the exit.
    if(!finishing)
    {
      if(toolbar.getMenu() != null)
      {
        Drawable drawable = getResources().getDrawable(2131230953);
        // Alpha 0 to 1 maps to 0 to 255, so 0.5 gives (int)127.5 = 127. Only exactly 1.0 enables
        // the item, so a partly collapsed bar shows a faded but disabled icon.
        drawable.setAlpha((int)(255.0F * alpha));
        toolbar.getMenu().getItem(0).setIcon(drawable);
        toolbar.getMenu().getItem(0).setEnabled(alpha == 1.0F);
      }
    }
  }

  @Override
  public final void finishAfterTransition()
  {
    // The flag is set before the exit transition starts, and the caller receives RESULT_OK.
    finishing = true;
    setResult(RESULT_OK);
    super.finishAfterTransition();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    // The station is stored before super so that it is part of the saved bundle.
    outState.putParcelable("state_model", station);
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
    station = (Station)savedInstanceState.getParcelable("state_model");
  }

  @Override
  public final int getLayoutRes()
  {
    return 2131558487;
  }

  @Override
  public final int getMenuRes()
  {
    return 2131623943;
  }

  @Override
  public final int getNavigationIconRes()
  {
    return 2131231150;
  }

  @Override
  public final int getTitleRes()
  {
    return 2131886679;
  }

  @Override
  public final Bounds defaultNavigation()
  {
    return new DefaultPresenterFactory(4);
  }

  @Override
  public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel)
  {
    ((StationDetailPresenter) viewModel).setStation(station);
    ((CollapsingPagerBinding) binding).setViewModel((StationDetailPresenter) viewModel);
  }

  @Override
  public final OnMenuItemClickListener createMenuItemClickListener()
  {
    return new ActivityDispatcher(this, 4);
  }

  /**
   * Navigation reads the activity's station field, while share reads the presenter's station. Any
   * other item falls through to the superclass handler.
   */
  public static boolean handleMenuItem(StationDetailActivity activity, MenuItem item)
  {
      int itemId = item.getItemId();

      switch (itemId) {
          case 2131362484:
              MapsIntents.openNavigation(activity, activity.station.getLat(), activity.station.getLng(), activity.station.getName());
              return true;
          case 2131362490:
              String shareUrl = ((StationDetailPresenter) activity.viewModel).station.getShareUrl();
              String title = activity.getString(2131886181);
              Intent shareIntent = new Intent(Intent.ACTION_SEND);
              shareIntent.setType("text/plain");
              shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
              activity.startActivity(Intent.createChooser(shareIntent, title));
              return true;
      }
      return activity.callSuperOnOptionsItemSelected(item);
  }

  // Lets the static menu handler reach the superclass implementation.
  private boolean callSuperOnOptionsItemSelected(MenuItem item)
  {
    return super.onOptionsItemSelected(item);
  }

  public boolean finishing;
  public static final int DEFAULT_VALUE = 0;
  public static void start(Activity activity, Station station)
  {
    Intent intent = new Intent(activity, StationDetailActivity.class);
    intent.putExtra("extra_for_model", station);
    // REORDER_TO_FRONT reuses a running instance, and that instance keeps the station from its
    // first intent.
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    new ArrayList<>();
    activity.startActivity(intent);
  }
  public PaymentFlagsLoader presenter;
  public Station station;
  public BottomSheetDialog bottomSheet;
}
