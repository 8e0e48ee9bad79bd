/*
 * Turns each focus change into exactly one SearchEvent on the owner: SEARCH_HAS_FOCUS on gain and
 * SEARCH_LOST_FOCUS on loss. Subscribers therefore see every transition in order.
 */
package filter;

import android.view.View;

import app.events2.SearchEvent;

import filters.FilterSummaryState;

/** Focus changes of the toolbar's search view, sent on as search events. */
public final class FilterFocusListener implements View.OnFocusChangeListener {
    public final FilterSummaryState owner;

    public FilterFocusListener(FilterSummaryState owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        owner.onSearchEvent(hasFocus ? SearchEvent.SEARCH_HAS_FOCUS : SearchEvent.SEARCH_LOST_FOCUS);
    }
}
