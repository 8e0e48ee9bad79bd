/*
 * One click listener serves several controls of a station mini detail, picked by the bindLayout
 * fixed at construction. Two branches open or close the list by flipping shouldShowList and
 * isCollapsed together and notifying four bound properties. Three branches build a ScreenEvent
 * with the view model's current station and push it to the navigation relay, two of them after
 * logging an analytics event.
 */
package app.map;

import android.view.View;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

public final class DetailClickListener implements View.OnClickListener {
  public final StationViewModel viewModel;
  public final int bindLayout;

  @Override
  public final void onClick(View view) {
    // bindLayout 0 closes the list, 1 to 3 navigate, and any other value, such as 4 or -1, opens
    // the list.
    switch (bindLayout) {
      case 0: {
        StationViewModel viewModel = this.viewModel;

        // Acts only on a real change, so repeated taps send no extra notifications; the two flags
        // are always written as opposites.
        if (viewModel.shouldShowList) {
          viewModel.shouldShowList = false;
          viewModel.isCollapsed = true;
          viewModel.notifyPropertyChanged(110);
          viewModel.notifyPropertyChanged(111);
          viewModel.notifyPropertyChanged(188);
          viewModel.notifyPropertyChanged(189);
        }
        break;
      }
      case 1: {
        StationViewModel viewModel = this.viewModel;
        NavigationTarget action = NavigationTarget.STATION_DETAIL;
        // The event carries whatever station is set; setStation ignores null, so this is null only
        // if no station was ever set.
        ScreenEvent event = new ScreenEvent(action, viewModel.station);

        viewModel.uiObservables.navigationEvents.accept(event);
        break;
      }
      case 2: {
        StationViewModel viewModel = this.viewModel;

        // Cases 2 and 3 differ only in the logged event name and the navigation target.
        viewModel.dataSource.tracker.logEvent("PRIO_GO_ORIGIN_STATION_MINI_DETAIL");

        NavigationTarget action = NavigationTarget.STATION_PRIO_GO;
        ScreenEvent event = new ScreenEvent(action, viewModel.station);

        viewModel.uiObservables.navigationEvents.accept(event);
        break;
      }
      case 3: {

        StationViewModel viewModel = this.viewModel;

        viewModel.dataSource.tracker.logEvent("DRIVE_TO_ORIGIN_STATION_MINI_DETAIL");

        NavigationTarget action = NavigationTarget.STATION_DRIVE_TO;
        ScreenEvent event = new ScreenEvent(action, viewModel.station);

        viewModel.uiObservables.navigationEvents.accept(event);
        break;
      }
      default: {
        StationViewModel viewModel = this.viewModel;

        if (viewModel.shouldShowList == false) {
          viewModel.shouldShowList = true;
          viewModel.isCollapsed = false;
          viewModel.notifyPropertyChanged(110);
          viewModel.notifyPropertyChanged(111);
          viewModel.notifyPropertyChanged(188);
          viewModel.notifyPropertyChanged(189);
        }
        break;
      }
    }
  }

  /**
   * The view model is shared by every listener built for the same screen, so their flag changes
   * are seen by each other.
   */
  public DetailClickListener(StationViewModel viewModel, int bindLayout) {
    this.bindLayout = bindLayout;
    this.viewModel = viewModel;
  }
}
