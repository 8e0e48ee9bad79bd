/*
 * Search screen events: showing search, focus changes, result views, filter updates, clearing,
 * applying.
 */
package app.events2;

public enum SearchEvent
{
    SHOW_SEARCH,

    SEARCH_HAS_FOCUS, SEARCH_LOST_FOCUS,

    SHOW_RESULTS_IN_MAP,
    SHOW_RESULTS_IN_LIST,

    SHOW_FILTERS,
    UPDATE_FILTERS,
    UPDATE_STATIONS,

    CLEAR,
    APPLY
}
