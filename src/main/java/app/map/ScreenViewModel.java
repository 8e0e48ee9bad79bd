/*
 * Final, state-free BaseObservableViewModel: its constructor hands the four shared services
 * straight to the base class and adds no members of its own.
 */
package app.map;

import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

public final class ScreenViewModel extends BaseObservableViewModel {
  public ScreenViewModel(ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener) {
    super(resourcesProvider, schedulerProvider, presentationService, newEventListener);
  }
}
