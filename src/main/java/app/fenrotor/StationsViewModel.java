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

    // The page's fuels, each a (fuel, selected) pair, and its number (a fuel page's view model).
    public final java.util.ArrayList<android.util.Pair> fuelItems = new java.util.ArrayList<>();
    public int page;

    /**
     * Takes the page's fuels and number, from the page's arguments.
     */
    public final void setPage(java.util.List items, int page) {
        this.fuelItems.clear();
        this.fuelItems.addAll(items);
        this.page = page;
    }

    /**
     * A fuel picked on this page goes to the step screen, with the page's number, on the
     * secondary relay.
     */
    public final void onItemClicked(Object fuel) {
        if (this.extraSource != null && this.extraSource.secondaryRelay != null) {
            this.extraSource.secondaryRelay.accept(new android.util.Pair(fuel, Integer.valueOf(this.page)));
        }
    }

    /** Where the page's item clicks hand a picked fuel: this view model (see publishFuelSelection). */
    public final StationsViewModel getAnalyticsData() {
        return this;
    }

    /**
     * A fuel picked on this page, paired with the page's relays by the item click: handed on to the
     * step screen as onItemClicked does.
     */
    public final void publishFuelSelection(android.util.Pair selection) {
        onItemClicked(selection.first);
    }
}
