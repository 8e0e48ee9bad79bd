package fuel;

import android.view.View;

import app.events.MessagePresenter;

import app.map.FilterViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.events.ListenerDispatcher;

/**
 * Adds nothing to FilterViewModel; the constructor only passes its four dependencies straight to
 * the superclass in the same order.
 */
public final class FuelSummaryHolder extends FilterViewModel {
    public FuelSummaryHolder(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter presenter, ListenerDispatcher dispatcher) {
        super(resourcesProvider, schedulerProvider, presenter, dispatcher);
    }

    /**
     * A holder only shows the filters it was handed; it counts as available once it holds one.
     */
    @Override
    public boolean checkAvailable() {
        return getFilter(0) != null;
    }

    @Override
    public void onFilterClick(View v) {
    }
}
