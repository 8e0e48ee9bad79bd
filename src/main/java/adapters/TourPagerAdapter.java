/*
 * Records each page in pages when FragmentStatePagerAdapter instantiates it and drops it when the
 * page is destroyed, so pages holds only the live ones. getCount follows the items list, and each
 * subclass builds the page for a position in getItem.
 */
package adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.List;

import ui.base.TourPage;

/**
 * Pager of a tour, as the tour screens hold it: one TourPage for each TourModel of the tour's view
 * model. pages holds the pages the pager has made, by position; a position with no page gives null.
 * touradapters.TourPagerAdapterBase and its subclasses are the tours' own pagers.
 */
public abstract class TourPagerAdapter extends FragmentStatePagerAdapter {
    public final List items;
    public final HashMap<Integer, TourPage> pages = new HashMap<>();

    public TourPagerAdapter(FragmentManager manager, List items) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        // The cast means every page made by getItem must be a TourPage, or instantiateItem throws
        // ClassCastException.
        this.pages.put(position, (TourPage) page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed first, so a destroyed position gives null from pages.
        this.pages.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public abstract Fragment getItem(int position);
}
