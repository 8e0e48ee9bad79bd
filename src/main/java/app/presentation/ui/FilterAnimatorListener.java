/*
 * Listens to the panel animations of StationFiltersActivity, with kind telling which panel an
 * animation belongs to. When an animation starts it marks one as running on the activity. When it
 * ends it clears that mark and flips filtersShown for kind 0 or resultsShown for any other kind.
 * For kind 0 it also copies the new state into the filters summary, resends the current stations
 * to the map, and resets the filter page when both panels end up shown.
 */
package app.presentation.ui;

import android.animation.Animator;

import app.map.stations.StationMapViewModel;
import filters.FilterSummaryState;
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

public final class FilterAnimatorListener implements Animator.AnimatorListener
{
  
  public FilterAnimatorListener(final StationFiltersActivity activity, final int kind)
  {
    this.kind = kind;
    this.activity = activity;
  }

  public final StationFiltersActivity activity;

  public final int kind;
  
  @Override
  public final void onAnimationCancel(Animator animation) { }
  
  @Override
  public final void onAnimationEnd(Animator animator) {
    switch (kind) {
    case 0:
      
      // The flag flips only when the animation finishes, so while it runs filtersShown still holds
      // the state the panel is leaving.
      activity.filtersShown =
        (!activity.filtersShown);

      final FilterSummaryState summaryState =
        activity.filtersAdapter;

      // Copies the settled visibility into the summary state and notifies binding property 178 so
      // that bound views refresh.
      summaryState.isActive =
        activity.filtersShown;
      summaryState.notifyPropertyChanged(178);
      
      activity.animationRunning = false;

      final StationMapViewModel stationMapViewModel =
        (StationMapViewModel)activity.viewModel;

      // Resends the view model's current station list to showStations once the panel has settled.
      stationMapViewModel.showStations(
        stationMapViewModel.stations);

      // Tested after the toggle, so the -1 reset happens only when the filters have just become
      // shown while the results are already shown.
      if (activity.filtersShown && activity.resultsShown)
      {
        activity.showFilterPage(-1);
      }
      break;
    
    default:
      activity.resultsShown =
        (!activity.resultsShown);

      activity.animationRunning = false;
      break;
    }
  }
  
  @Override
  public final void onAnimationRepeat(final Animator animation) { }
  
  @Override
  public final void onAnimationStart(Animator animation) {
    // Both branches set the same flag, so kind makes no difference when an animation starts.
    switch (kind) {
    case 0:
      activity.animationRunning = true;
      break;
      
    default:
      activity.animationRunning = true;
      break;
    }
  }
}
