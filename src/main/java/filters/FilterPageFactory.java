/*
 * Wraps a filter list into at most one page. Null or empty input gives an empty list. Anything
 * else gives a single FilterListFragment built from the type, a copy of the filters and the
 * selection mode.
 */
package filters;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.stations.FilterListFragment;

import prio.app.domain.models.FilterType;

/**
 * The pages that let the user pick filters of one type: one filter list page (FilterListFragment,
 * as the station filters screen's tabs) holding them all, with single or multiple selection. The
 * route planner picks its one fuel on such a page; a picked row reaches the screen as a
 * FilterListEvent.
 */
public final class FilterPageFactory {

    private FilterPageFactory() {
    }

    /** The page of the filters; none for a null or empty list. */
    public static List<Fragment> create(FilterType type, List filters, boolean multipleSelection) {
        ArrayList<Fragment> pages = new ArrayList<>();
        if (filters == null || filters.isEmpty()) {
            return pages;
        }
        // The copy is a new ArrayList because newInstance takes an ArrayList. It also keeps later
        // changes to the caller's list out of the page.
        pages.add(FilterListFragment.newInstance(type, new ArrayList(filters), multipleSelection));
        return pages;
    }
}
