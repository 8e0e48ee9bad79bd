/*
 * Passes its dependencies straight to BaseObservableViewModel and adds no state or behavior of its
 * own.
 */
package app.nif;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class NifSimpleViewModel extends BaseObservableViewModel {
    public NifSimpleViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulers, MessagePresenter uiObservables, ListenerDispatcher filters) {
        super(resourceProvider, schedulers, uiObservables, filters);
    }
}
