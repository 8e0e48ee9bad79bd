/*
 * A profile view model with no state or behaviour of its own; it passes the resources, schedulers,
 * message presenter and dispatcher straight to BaseObservableViewModel.
 */
package app.consumption;

import resources.ResourcesProvider;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;

import app.scheduler.SchedulerProvider;

public final class BasicProfileViewModel extends BaseObservableViewModel {
    public BasicProfileViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher schedulerObservables) {
        super(resourcesProvider, schedulerProvider, messagePresenter, schedulerObservables);
    }
}
