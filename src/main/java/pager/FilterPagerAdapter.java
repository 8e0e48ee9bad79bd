/*
 * All paging behaviour comes from adapters.FragmentPagerAdapter; this class only forwards the
 * fragment manager to it.
 */
package pager;

import androidx.fragment.app.FragmentManager;

import adapters.FragmentPagerAdapter;

/**
 * The route planner's pager of filter pages (see filters.FilterPageFactory).
 */
public final class FilterPagerAdapter extends FragmentPagerAdapter {

    public FilterPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
