/*
 * Passes a submitted SearchView query to the station view model's search and takes no action while
 * the text is being edited.
 */
package app.presentation.ui;

import android.widget.SearchView;

import app.map.stations.StationMapViewModel;
import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

public final class SearchQueryListener
  implements SearchView.OnQueryTextListener
{
  
  public SearchQueryListener(final StationFiltersActivity activity)
  {
    this.activity = activity;
  }

  public final StationFiltersActivity activity;

  @Override
  public final boolean onQueryTextChange(final String query) {
    // Returning false leaves each text change to the SearchView's default handling.
    return false;
  }

  @Override
  public final boolean onQueryTextSubmit(final String query) {
    ((StationMapViewModel)
      activity.viewModel).
      searchStations(
        query);

    // Returning true marks the submit as handled by this listener.
    return true;
  }

}
