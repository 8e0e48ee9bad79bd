/*
 * Concrete BaseObservableViewModel that adds nothing: it passes the resources, scheduler, message
 * and listener services to the base, for screens that need no extra state.
 */
package app.map;

import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.events.MessagePresenter;
import app.events.ListenerDispatcher;

public class DefaultViewModel extends BaseObservableViewModel {
  public DefaultViewModel(ResourcesProvider resourcesProvider,
      SchedulerProvider schedulerProvider, MessagePresenter presentationService,
      ListenerDispatcher newEventListener) {
    super(resourcesProvider, schedulerProvider, presentationService, newEventListener);
  }
}
