/*
 * One click listener class serves three toolbar buttons. kind is fixed at construction and picks
 * the SearchEvent that onClick sends through the owner. The clicked view is not consulted.
 */
package filter;

import android.view.View;

import app.events2.SearchEvent;

import filters.FilterSummaryState;

/**
 * Clicks of the search toolbar: kind 0 the navigation button (results as a list), kind 1 the
 * filter button, any other kind the search view.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterSummaryState owner;
    public final int kind;

    public FilterClickListener(FilterSummaryState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.onSearchEvent(SearchEvent.SHOW_RESULTS_IN_LIST);
                return;
            case 1:
                owner.onSearchEvent(SearchEvent.SHOW_FILTERS);
                return;
            // Any kind other than 0 or 1 lands here and acts as a search view click.
            default:
                owner.onSearchEvent(SearchEvent.SHOW_SEARCH);
        }
    }
}
