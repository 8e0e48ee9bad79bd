package touradapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import prio.app.presentation.model.TourModel;
import ui.base.TourPage;

/**
 * Pager of the tours whose pages show their action button only in tour types other than 0 (the
 * tours opened from another screen, which return when the button is pressed).
 */
public final class TourPagerAdapter extends TourPagerAdapterBase {
    public final int tourType;

    public TourPagerAdapter(FragmentManager manager, List items, int tourType) {
        super(manager, items);
        this.tourType = tourType;
    }

    @Override
    public Fragment getItem(int position) {
        return TourPage.newInstance((TourModel) this.items.get(position), position, this.tourType != 0);
    }
}
