/*
 * Static factory that forwards the filter type, filters and selection mode to
 * FilterListFragment.newInstance. The wildcard ArrayList accepts any element type.
 */
package fragments;

import java.util.ArrayList;

import app.ui.stations.FilterListFragment;

import prio.app.domain.models.FilterType;

/**
 * The station filters screen's tab pages: the list of one type's filters.
 */
public final class FilterPages {
    private FilterPages() {
    }

    public static FilterListFragment newInstance(FilterType filterType, ArrayList<?> filters, boolean multipleSelection) {
        return FilterListFragment.newInstance(filterType, filters, multipleSelection);
    }
}
