package viewmodel;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.scheduler.SchedulerProvider;

import resources.ResourcesProvider;

/**
 * View model of a pump selection page (fuel.PumpSelectionFragment); the fleet step 1 pump pages
 * get an app.fenrotor.CoordinatorB.
 */
public abstract class PumpSelectionViewModel extends BaseObservableViewModel {

    public PumpSelectionViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
    }
}
