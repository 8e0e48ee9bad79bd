/*
 * Reacts to pager page changes for two station screens and a generic callback, with kind choosing
 * which one. On StationFiltersActivity, selecting a page moves the map so the station sits above
 * the centre by half the bottom padding. The first scroll after canAnimate is set measures the
 * current card to compute that padding. On StationsActivity, selecting a page either opens the
 * pager or sends a DRAW_ROUTE event, and the first scroll after launch sets mapPaddingY. Any other
 * kind passes the selected position to a PageSelectedCallback.
 */
package app.presentation.ui;

import app.ui.binding.BaseListBinding;
import app.ui.binding.FabMenuBinding;
import app.ui.binding.MainLayoutBinding;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

import pagers.StationResultsPagerAdapter;
import callbacks.PageSelectedCallback;
import app.ui.stations.StationCardFragment;
import com.google.android.gms.maps.Projection;
import logging.Logger;
import com.google.android.gms.maps.GoogleMap;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.maps.CameraUpdateFactory;

import app.events2.MapAction;
import app.event.StationSelectEvent;
import app.map.stations.StationMapViewModel;
import app.map2.MapViewModel;

import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

public final class StationsPageListener implements ViewPager.OnPageChangeListener
{
  
  /**
   * target must be a StationFiltersActivity for kind 0, a StationsActivity for kind 1 and a
   * PageSelectedCallback otherwise, because each branch casts it unchecked.
   */
  public StationsPageListener(final int kind, final Object target)
  {
    this.kind = kind;

    this.target = target;
  }

  public final Object target;

  public final int kind;

  @Override
  public final void onPageScrollStateChanged(final int state) {
  }

  @Override
  public final void onPageSelected(final int position)
  {
    switch (kind) {
    case 0:
      {
        final StationFiltersActivity filtersActivity =
          (StationFiltersActivity)target;

        // While a page reset is pending, selecting a page only resets the filter page and the
        // camera stays where it is.
        if (filtersActivity.pendingPageReset)
        {
          filtersActivity.showFilterPage(-1);
        }
        else
        {
          final StationMapViewModel stationMapViewModel =
            (StationMapViewModel)
            filtersActivity.viewModel;

          // Assumes each pager position is a valid index into the view model's stations list.
          final Station station =
            (Station)
            stationMapViewModel
              .stations.get(position);

          final GoogleMap map =
            stationMapViewModel.map;

          final LatLng stationPosition =
            station.getPosition();

          final int offset =
            stationMapViewModel.bottomPadding / 2;

          // Center the camera so the station stays visible above the bottom pager
          final Projection projection =
            stationMapViewModel.map.getProjection();

          // The camera centres on the map point half the bottom padding below the station's screen
          // point, so the station appears that far above the centre. A padding of 400 puts the
          // station 200 px above the centre.
          final Point point =
            projection.toScreenLocation(stationPosition);

          map.moveCamera(
            CameraUpdateFactory
              .newLatLng(
                projection
                  .fromScreenLocation(
                    new Point(point.x, point.y + offset))));
        }
        break;
      }
    case 1:
      {
        final StationsActivity stationsActivity =
          (StationsActivity)target;

        // Page selections are ignored while filters are pending.
        if (!stationsActivity.filtersPending)
        {
          if (stationsActivity.pendingPageChange)
          {
            stationsActivity.openPager();
          }
          else
          {
            final StationSelectEvent event =
              new StationSelectEvent(
                MapAction.DRAW_ROUTE,
                position);

            // The route request goes to the activity's debouncer with the selected position.
            stationsActivity.debouncer.accept(event);
          }
        }
        break;
      }
    default:
      {
        final Integer integer = position;
        ((PageSelectedCallback)target).invoke(integer);
        break;
      }
    }
  }
  
  @Override
  public final void onPageScrolled(final int position, final float positionOffset, int positionOffsetPixels) {
    switch (kind) {
    case 0:
      {
        final StationFiltersActivity filtersActivity =
          (StationFiltersActivity)target;

        // canAnimate is cleared right away, so the measurement runs only on the first scroll
        // callback after the flag is set.
        if (filtersActivity.canAnimate)
        {
          filtersActivity.canAnimate = false;
          final StationResultsPagerAdapter pagerAdapter =
            filtersActivity.pagerHelper;

          final int currentItem =
            ((BaseListBinding)
              filtersActivity.binding).viewPager.getCurrentItem();

          final FabMenuBinding pageBinding =
            (FabMenuBinding)
            ((StationCardFragment)
              pagerAdapter.fragments.get(currentItem)).binding;

          final float heightFraction =
            filtersActivity.preferences
              .toScreenFraction(pageBinding.rootLayout.getMeasuredHeight());

          final StationMapViewModel mapViewModel =
            (StationMapViewModel)
              filtersActivity.viewModel;

          // Computed as ceil((1 - fraction) × screen height). A fraction of 0.3 on a 2000 px
          // screen gives ceil(0.7 × 2000) = 1400.
          mapViewModel.bottomPadding =
            (int)Math.ceil(
              (1.0F - heightFraction) *
                mapViewModel.screenInfo.getHeight());
        }
        break;
      }
    case 1:
      {
        final StationsActivity stationsActivity =
          (StationsActivity)target;

        if (stationsActivity.isFirstLaunch)
        {
          // Cleared right away, so the padding is measured only on the first scroll callback while
          // isFirstLaunch is set.
          stationsActivity.isFirstLaunch = false;

          final StationResultsPagerAdapter stationPagerAdapter =
            stationsActivity.pagerAdapter;

          final int currentItem =
            ((MainLayoutBinding)
              stationsActivity.binding).pager.getCurrentItem();

          final FabMenuBinding pageBinding =
            (FabMenuBinding)
            ((StationCardFragment)
              stationPagerAdapter.fragments.get(currentItem)).binding;

          final float ratio =
            stationsActivity.preferences
              .toScreenFraction(pageBinding.rootLayout.getMeasuredHeight());

          final MapViewModel mapViewModel =
            (MapViewModel)
            stationsActivity.viewModel;

          // Same formula, but the height has mapPaddingX subtracted first. A ratio of 0.25, a
          // height of 2000 and a mapPaddingX of 100 give ceil(0.75 × 1900) = 1425.
          mapViewModel.mapPaddingY =
            (int)Math.ceil(
              (1.0F - ratio) *
                (mapViewModel
                    .screenInfo.getHeight() -
                    mapViewModel.mapPaddingX));

          Logger.debug(
            "Available height %s",
            mapViewModel.mapPaddingY);
        }
        break;
      }
    default:
      break;
    }
  }

}
