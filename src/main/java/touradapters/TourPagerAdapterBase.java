/*
 * Adds nothing to adapters.TourPagerAdapter; it only passes the fragment manager and items up, so
 * both tour pagers share one base type.
 */
package touradapters;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Base of the tours' own pagers (adapters.TourPagerAdapter holds the items and the pages made).
 */
public abstract class TourPagerAdapterBase extends adapters.TourPagerAdapter {

    public TourPagerAdapterBase(FragmentManager manager, List items) {
        super(manager, items);
    }
}
