/*
 * Applies each frame of a ValueAnimator to fields of the station map view model. Kind 0 writes the
 * animated float to zoomLevel and maxZoomLevel, and any other kind writes it to startX and startY.
 * Each branch then notifies its binding property ids so bound views pick up the new values.
 */
package app.presentation.ui;

import android.animation.ValueAnimator;

import app.map.stations.StationMapViewModel;
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

public final class FilterPanelAnimator implements ValueAnimator.AnimatorUpdateListener
{
  
  public FilterPanelAnimator(final StationFiltersActivity activity, final int kind)
  {
    this.kind = kind;
    this.activity = activity;
  }

  public final StationFiltersActivity activity;

  public final int kind;
  
  @Override
  public final void onAnimationUpdate(final ValueAnimator animator) {
    switch (kind) {
    case 0:
      StationMapViewModel stationMapViewModel =
        (StationMapViewModel)activity.viewModel;

      // The animator must produce Float values, because any other value type makes this cast throw
      // ClassCastException.
      final float floatValue =
        ((Float)animator.getAnimatedValue())
        .floatValue();
      stationMapViewModel.zoomLevel = (
        floatValue);

      // maxZoomLevel always stays exactly 1 above zoomLevel: an animated 12.5 gives a zoom of 12.5
      // and a max of 13.5.
      stationMapViewModel.maxZoomLevel =
        floatValue + 1.0f;

      stationMapViewModel.notifyPropertyChanged(85);
      stationMapViewModel.notifyPropertyChanged(84);
      stationMapViewModel.notifyPropertyChanged(37);
      break;
    default:
      stationMapViewModel =
        (StationMapViewModel)activity.viewModel;

      float floatValue2 =
        ((Float)animator.getAnimatedValue())
        .floatValue();

      stationMapViewModel.startX =
        floatValue2;

      // startY trails startX by 1: a frame value of 0.4 gives startX 0.4 and startY -0.6.
      stationMapViewModel.startY =
        floatValue2 + -1.0f;

      stationMapViewModel.notifyPropertyChanged(88);
      stationMapViewModel.notifyPropertyChanged(87);
      return;
    }
  }
}
