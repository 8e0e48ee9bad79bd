/*
 * Holds the state of a map filter page: the filter type shown, whether the page is enabled,
 * whether it allows several choices, its list of items, the chosen filters, and the EventRelays
 * store it was given. It has no behaviour of its own beyond passing its base services to
 * BaseObservableViewModel.
 */
package app.map.stations;

import androidx.databinding.ObservableArrayList;

import app.events.EventRelays;

import app.events.ListenerDispatcher;

import app.events.MessagePresenter;

import app.map.BaseObservableViewModel;

import prio.app.domain.models.FilterType;

import java.util.LinkedHashSet;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

public final class MapFilterViewModel extends BaseObservableViewModel {
    /**
     * Supplied from outside through the constructor rather than created here.
     */
    public final EventRelays filterStore;
    public boolean filterEnabled;
    // Whether the shown filter list takes several choices; the filter page sets it from its arguments.
    public boolean multipleSelection;
    public FilterType filterType;
    /**
     * An ObservableArrayList, so data binding sees items being added and removed.
     */
    public final ObservableArrayList filterItems = new ObservableArrayList();
    /**
     * Keeps the chosen filters in the order they were added, and adding a filter that is already
     * there changes nothing.
     */
    public final LinkedHashSet selectedFilters = new LinkedHashSet();

    public MapFilterViewModel(ResourcesProvider resources, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher refresher, EventRelays filterStore) {
        super(resources, schedulerProvider, uiObservables, refresher);
        this.filterStore = filterStore;
    }
}
