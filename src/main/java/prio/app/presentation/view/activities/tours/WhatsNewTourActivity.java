/*
 * The what's-new tour. It shows the pages of a FifthTourPage view model with tour type 2 and the
 * default presenter factory, and adds no event bindings or result handling of its own.
 */
package prio.app.presentation.view.activities.tours;

import app.presentation.tour.FifthTourPage;

import touradapters.TourPagerAdapter;
import touradapters.TourPagerAdapterBase;

import app.presentation.tour2.TourActivity;
import app.geometry.Bounds;
import style.DefaultPresenterFactory;

public class WhatsNewTourActivity extends TourActivity {
    @Override
    public final TourPagerAdapterBase createPagerAdapter() {
        // Type 2 is passed directly, since this class declares no TOUR_TYPE constant.
        return new TourPagerAdapter(getSupportFragmentManager(), ((FifthTourPage)viewModel).pages, 2);
    }
    @Override
    public final Bounds createPresenter() {
        return new DefaultPresenterFactory(4);
    }

}
