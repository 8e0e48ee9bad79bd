/*
 * A pump-page view model that hands four of its dependencies to the base view model and keeps the
 * event relays itself. Item clicks reach it through getAnalyticsData, which returns the instance,
 * and then publishPumpSelection, which forwards only the pair's first element to onItemClicked.
 */
package app.fenrotor;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.scheduler.SchedulerProvider;

import resources.ResourcesProvider;

import viewmodel.PumpSelectionViewModel;

/**
 * View model of a pump page of the fleet step 1 screen, the pump counterpart of StationsViewModel
 * (the fuel pages' one): built from the same five dependencies, it keeps the event relays the base
 * view model does not take, with which a picked pump is handed on.
 */
public final class CoordinatorB extends PumpSelectionViewModel {
    /**
     * Set once in the constructor; the base class never receives it.
     */
    public final EventRelays extraSource;

    public CoordinatorB(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, EventRelays eventRelays) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.extraSource = eventRelays;
    }

    /** Where the page's item clicks hand a picked pump: this view model (see publishPumpSelection). */
    public final CoordinatorB getAnalyticsData() {
        return this;
    }

    /**
     * A pump picked on this page, paired with the page's relays by the item click: handed on to the
     * step screen as onItemClicked does.
     */
    public final void publishPumpSelection(android.util.Pair selection) {
        // Only first is used; second is dropped, so onItemClicked gets the pump alone.
        onItemClicked(selection.first);
    }
}
