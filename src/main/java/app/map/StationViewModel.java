package app.map;

import analytics.AnalyticsManager;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.events.MessagePresenter;
import app.events.ListenerDispatcher;
import prio.app.domain.models.Station;

/**
 * Holds the station shown in the mini detail and whether its list is expanded. The list starts
 * shown.
 */
public class StationViewModel extends BaseObservableViewModel {
  public boolean shouldShowList = true;
  // The mini detail layout reads the opposite flag: collapsed while the list is hidden. Whoever
  // sets shouldShowList sets it with it.
  public boolean isCollapsed = false;

  public Station station;

  public final AnalyticsManager dataSource;

  public StationViewModel(ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener,
      AnalyticsManager dataSource) {
    super(resourcesProvider, schedulerProvider, presentationService, newEventListener);
    this.dataSource = dataSource;
  }

  /**
   * A null station is ignored and keeps the previous one, with no change notification.
   */
  public void setStation(Station station) {
    if (station != null) {
      this.station = station;
      notifyChange();
    }
  }
}
