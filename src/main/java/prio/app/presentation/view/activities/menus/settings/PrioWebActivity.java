/*
 * Shows a web page in a WebViewActivityBase screen whose title, URL and navigation style all come
 * from the launching intent. start packs the three values into extras under fixed keys, and each
 * override reads them back through getIntent(), so the screen has to be opened with those keys
 * present.
 */
package prio.app.presentation.view.activities.menus.settings;

import app.ui.binding.WebViewBaseBinding;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.map.BaseObservableViewModel;
import app.map.DefaultViewModel;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.WebViewActivityBase;

public class PrioWebActivity extends WebViewActivityBase
{
  public static void start(Activity context, String title, String url, boolean isSlideMenu)
  {
    Intent intent = new Intent(context, PrioWebActivity.class);
    intent.putExtra("EXTRA_FOR_TITLE", title);
    intent.putExtra("EXTRA_FOR_URL", url);
    intent.putExtra("EXTRA_FOR_SLIDE", isSlideMenu);
    // REORDER_TO_FRONT brings a running instance forward instead of stacking a new one, and
    // getIntent() then still returns the intent that first created it.
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    context.startActivity(intent);
  }

  @Override
  public final int getNavigationIconRes()
  {
    // A missing slide extra reads as false, giving the second icon. defaultNavigation applies the
    // same test, so the icon and DefaultPresenterFactory(4) or (3) always follow the same flag.
    return getIntent().getBooleanExtra("EXTRA_FOR_SLIDE", false) ? 2131231150 : 2131231141;
  }

  @Override
  public final Bounds defaultNavigation()
  {
    return getIntent().getBooleanExtra("EXTRA_FOR_SLIDE", false) ? new DefaultPresenterFactory(4) : new DefaultPresenterFactory(3);
  }

  @Override
  public final String getUrl()
  {
    return getIntent().getStringExtra("EXTRA_FOR_URL");
  }

  @Override
  public final String getToolbarTitle()
  {
    return getIntent().getStringExtra("EXTRA_FOR_TITLE");
  }

  @Override
  public final void bindViewModel(ViewDataBinding holder, BaseObservableViewModel viewModel)
  {
     ((WebViewBaseBinding) holder).setItem((DefaultViewModel) viewModel);
  }
  public static final int DEFAULT_VALUE = 0;
}
