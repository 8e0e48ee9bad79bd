/*
 * Lists the stations of one promotion on a map and in a list, and toggles two toolbar items with a
 * fade. onPreCreate reads the intent extras into fields, bindViewModel copies them onto the
 * StationsMapViewModel, and setupViews connects the map fragment and the RecyclerView to that
 * model. Menu clicks go through PromotionStationClickHandler to the static handleMenuItem, which
 * calls animateMenuState. That method does nothing while the public animating flag is set.
 */
package prio.app.presentation.view.activities.menus.settings;

import app.presentation.animation.AnimatorUpdateHandler;

import app.ui.binding.GuidelinedListBinding;

import android.animation.ValueAnimator;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.SupportMapFragment;

import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;

import style.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseMapActivity;

import app.menu.StationsMapViewModel;

import app.listeners2.PromotionStationClickHandler;
import app.listeners2.PromotionAnimatorListener;

import app.ui.adapter.StationAdapter;

import app.map.BaseObservableViewModel;

public class PromotionStationListActivity extends BaseMapActivity
{
  /** Opens the stations of the promotion with the given id (read back in onPreCreate). */
  public static android.content.Intent create(android.content.Context context, int promotionId)
  {
    android.content.Intent intent = new android.content.Intent(context, PromotionStationListActivity.class);
    intent.putExtra("EXTRA_FOR_ID", promotionId);
    return intent;
  }

  @Override
  public final void onPreCreate()
  {
    // The id defaults to -1 when absent. getIntArrayExtra returns null when the station-id extra
    // is missing, and that null is passed on to the model unchanged.
    stationId = getIntent().getIntExtra("EXTRA_FOR_ID", -1);
    stationIds = getIntent().getIntArrayExtra("EXTRA_FOR_STATION_IDS");
  }

  @Override
  public final int getLayoutRes()
  {
    return 2131558489;
  }

  @Override
  public final int getMenuRes()
  {
    return 2131623944;
  }

  @Override
  public final int getTitleRes()
  {
    return 2131886148;
  }

  @Override
  public final Bounds defaultNavigation()
  {
    return new DefaultPresenterFactory(3);
  }

  /**
   * The two toggle items start the fade and return true. Any other item goes to the superclass
   * through callSuperOnOptionsItemSelected, because a static method cannot call super itself.
   */
  public static boolean handleMenuItem(PromotionStationListActivity activity, MenuItem item)
  {
      int itemId = item.getItemId();
      boolean handled = true;
      switch (itemId) {
          case 2131362491:
              activity.animateMenuState(false);
              break;
          case 2131362492:
              activity.animateMenuState(true);
              break;
          default:
              handled = activity.callSuperOnOptionsItemSelected(item);
              break;
      }
      return handled;
  }

  @Override
  public final void bindViewModel(ViewDataBinding holder, BaseObservableViewModel viewModel)
  {
    GuidelinedListBinding listBinding = (GuidelinedListBinding) holder;
    StationsMapViewModel mapViewModel = (StationsMapViewModel) viewModel;
    int id = stationId;
    // Boxed so that promotionId can receive either this Integer or null.
    Integer promotionId = id;
    int[] ids = stationIds;
    // -1 means no promotion was passed in
    if(id != -1)
    {
      mapViewModel.promotionId = promotionId;
    }
    else
    {
      mapViewModel.promotionId = null;
    }
    mapViewModel.stationIds = ids;
    // Both ids are assigned before this check so that loadStations sees the new values. When
    // clusterManager is still null, no load happens here.
    if(mapViewModel.clusterManager != null)
    {
      mapViewModel.loadStations();
    }
    listBinding.setViewModel(mapViewModel);
  }

  @Override
  public final OnMenuItemClickListener createMenuItemClickListener()
  {
      return new PromotionStationClickHandler(this);
  }

  @Override
  public final void setupViews(ViewDataBinding binding)
  {
    GuidelinedListBinding listBinding = (GuidelinedListBinding) binding;
    ((SupportMapFragment) getSupportFragmentManager().findFragmentById(2131362455)).getMapAsync(this);
    listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter gets the view model's stationList and the same kind of click handler the toolbar
    // uses.
    listBinding.recyclerView.setAdapter(new StationAdapter(((StationsMapViewModel) viewModel).stationList, new PromotionStationClickHandler(this)));
    // This matches the state that animateMenuState(false) produces, where item 2131362491 is
    // hidden and 2131362492 is shown.
    toolbar.getMenu().findItem(2131362491).setVisible(false);
  }

  public final void animateMenuState(boolean showCluster)
  {
    // While a fade runs, the call is dropped: neither the menu items nor a new animator change, so
    // rapid taps cannot stack animations.
    if(this.animating) return;
    toolbar.getMenu().findItem(2131362491).setVisible(showCluster);
    toolbar.getMenu().findItem(2131362492).setVisible(!showCluster);

    // Example: showCluster true fades from 0 to 1 over 250 ms, and false runs from 1 to 0.
    // AnimatorUpdateHandler code 5 applies each value.
    float from = showCluster ? 0.0F : 1.0F;
    float to = showCluster ? 1.0F : 0.0F;
    ValueAnimator alpha = preferences.createAnimator(from, to, 250L);
    alpha.addUpdateListener(new AnimatorUpdateHandler(5, this));
    alpha.addListener(new PromotionAnimatorListener(this, showCluster));
    alpha.start();
  }

  // Lets the static menu handler reach the superclass implementation.
  private boolean callSuperOnOptionsItemSelected(MenuItem item)
  {
    return super.onOptionsItemSelected(item);
  }
  public boolean              animating;

  public int[] stationIds;
  public int stationId;
  public static final int DEFAULT_VALUE = 0;
}
