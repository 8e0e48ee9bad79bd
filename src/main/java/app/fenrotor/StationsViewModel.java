package app.fenrotor;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;
import app.map.BaseObservableViewModel;

public final class StationsViewModel extends BaseObservableViewModel {
    /**
     * Keeps the event relays that the base view model does not take.
     */
    public final EventRelays extraSource;

    public StationsViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, EventRelays eventRelays) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.extraSource = eventRelays;
    }
}
