/*
 * Builds each tour page from the adapter's items, always with the button flag set to true. For
 * tourType 0, the first four positions get the app tour's own page subclasses, each holding the
 * model at that position. Any other position or tour type falls back to a plain TourPage. Both
 * paths go through TourPage's argument bundle, so every page reads its model, position and flag
 * the same way.
 */
package touradapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import prio.app.presentation.model.TourModel;
import pages.AppTourFirstPage;
import pages.AppTourFourthPage;
import pages.AppTourSecondPage;
import pages.AppTourThirdPage;
import ui.base.TourPage;

/**
 * Pager of the tours whose pages show their action button whenever the page has a label; type 0 is
 * the app tour, whose pages are its own injected page classes.
 */
public final class TourPagerAdapter extends TourPagerAdapterBase {
    public final int tourType;

    public TourPagerAdapter(FragmentManager manager, List items, int tourType) {
        super(manager, items);
        this.tourType = tourType;
    }

    @Override
    public Fragment getItem(int position) {
        // Items must be TourModel; any other element fails this cast.
        TourModel model = (TourModel) this.items.get(position);
        // The app tour (type 0) uses its four injected page classes, one for each of its pages.
        if (this.tourType == 0 && position < 4) {
            // Pages are made fresh on each call, in page order. Example: position 2 of tour 0 gets
            // an AppTourThirdPage, while position 4 gets a plain TourPage.
            TourPage[] appTourPages = {new AppTourFirstPage(), new AppTourSecondPage(), new AppTourThirdPage(), new AppTourFourthPage()};
            return TourPage.withArguments(appTourPages[position], model, position, true);
        }
        return TourPage.newInstance(model, position, true);
    }
}
