/*
 * View model for the station search toolbar. It passes its four collaborators to
 * BaseObservableViewModel and keeps the toolbar's flags and filter count as public mutable fields.
 * FilterClickListener and FilterFocusListener call onSearchEvent, which pushes each event onto
 * summaryEvents.
 */
package filters;

import com.jakewharton.rxrelay2.PublishRelay;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.events2.SearchEvent;
import app.map.BaseObservableViewModel;
import app.scheduler.SchedulerProvider;

import resources.ResourcesProvider;

/**
 * State of the station search toolbar: the filter count, whether filters are active, the search
 * view's collapsed state and the action button. Toolbar clicks go out as search events on
 * summaryEvents, which the filters screen subscribes.
 */
public final class FilterSummaryState extends BaseObservableViewModel {
    public final ResourcesProvider resources;
    /**
     * A PublishRelay never terminates and replays nothing, so a subscriber sees only events sent
     * after it subscribed.
     */
    public final PublishRelay summaryEvents = PublishRelay.create();
    public PublishRelay primaryEvents;
    public PublishRelay secondaryEvents;
    public boolean showFilters;
    public boolean showSummary;
    public boolean animated;
    public boolean showActionButton;
    public boolean iconifySearchView;
    public boolean isActive;
    public int numberOfFilters;

    public FilterSummaryState(ResourcesProvider resources, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        super(resources, schedulerProvider, uiObservables, lifecycleObservables);
        this.resources = resources;
    }

    public final void onSearchEvent(SearchEvent event) {
        // accept does not block. An event sent while nothing is subscribed is simply lost.
        summaryEvents.accept(event);
    }
}
