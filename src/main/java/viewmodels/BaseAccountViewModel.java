/*
 * A view model with no state or behavior of its own; it passes the resources, scheduler, presenter
 * and lifecycle dispatcher to BaseObservableViewModel unchanged.
 */
package viewmodels;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class BaseAccountViewModel extends BaseObservableViewModel {
	public BaseAccountViewModel(
		ResourcesProvider resourcesProvider,
		SchedulerProvider schedulersProvider,
		MessagePresenter uiObservables,
		ListenerDispatcher lifecycleObservables
	) {
		super(resourcesProvider, schedulersProvider, uiObservables, lifecycleObservables);
	}
}
