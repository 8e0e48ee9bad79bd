/*
 * Keeps its pages in an ordered list that getItem and getCount read directly. addFragment and
 * rebuild respect the updatesEnabled switch through isNotifying, while setItems and notifyChanged
 * always refresh.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * Pager over a list of page fragments that the screen adds one by one. While updatesEnabled is
 * false, adding pages does not refresh the pager; notifyChanged does it once afterwards.
 */
public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList fragments = new ArrayList();
    /**
     * True by default, so each addFragment refreshes at once. Setting it to false lets a batch of
     * pages be added with one refresh at the end.
     */
    public boolean updatesEnabled = true;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Whether a change of the pages refreshes the pager at once. */
    public boolean isNotifying() {
        return this.updatesEnabled;
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
        if (isNotifying()) {
            notifyDataSetChanged();
        }
    }

    /** Drops every page, before the pages are built again. */
    public final void rebuild() {
        this.fragments.clear();
        if (isNotifying()) {
            notifyDataSetChanged();
        }
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final Fragment getItem(int position) {
        // A position past the end of the list throws IndexOutOfBoundsException, but the pager only
        // asks for positions below getCount.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // Every page is built again after a change, so a rebuilt list never shows stale pages.
        return POSITION_NONE;
    }

    /** Replaces the pages with the given ones (the route planner's filter pages). */
    public final void setItems(java.util.List pages) {
        this.fragments.clear();
        // A null list leaves the pager empty instead of failing.
        if (pages != null) {
            this.fragments.addAll(pages);
        }
        // This refresh happens regardless of updatesEnabled.
        notifyDataSetChanged();
    }
}
