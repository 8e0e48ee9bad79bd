package fuel;

import app.events.MessagePresenter;

import app.map.DefaultViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.events.ListenerDispatcher;

/**
 * Adds nothing to FilterViewModel; the constructor only passes its four dependencies straight to
 * the superclass in the same order.
 */
public final class FuelSummaryHolder extends DefaultViewModel {
    public FuelSummaryHolder(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter presenter, ListenerDispatcher dispatcher) {
        super(resourcesProvider, schedulerProvider, presenter, dispatcher);
    }
}
