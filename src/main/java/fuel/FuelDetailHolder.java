package fuel;

import app.events.MessagePresenter;

import app.map.DefaultViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.events.ListenerDispatcher;

/**
 * Adds nothing to FilterViewModel; the constructor only forwards its four dependencies to the
 * superclass unchanged.
 */
public final class FuelDetailHolder extends DefaultViewModel {
    public FuelDetailHolder(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter presenter, ListenerDispatcher dispatcher) {
        super(resourcesProvider, schedulerProvider, presenter, dispatcher);
    }
}
