/*
 * The main app tour screen. It builds its pager adapter from the pages of a MainTourPage view
 * model with tour type 0, uses the default presenter factory, and wires tour events to
 * TourSubscriber handlers.
 */
package prio.app.presentation.view.activities.tours;

import touradapters.TourPagerAdapter;
import touradapters.TourPagerAdapterBase;

import app.presentation.tour2.TourActivity;
import app.geometry.Bounds;
import style.DefaultPresenterFactory;
import app.presentation.tour.MainTourPage;

public class AppTourActivity extends TourActivity {
    public static final int TOUR_TYPE = 0;

    @Override
    public final TourPagerAdapterBase createPagerAdapter() {
        // viewModel must be a MainTourPage, or the cast throws.
        return new TourPagerAdapter(getSupportFragmentManager(), ((MainTourPage)viewModel).pages, TOUR_TYPE);
    }

    @Override
    public final Bounds createPresenter() {
        return new DefaultPresenterFactory(4);
    }

    @Override
    public final void bindEvents() {
        super.bindEvents();
        // super.bindEvents runs first. The handler made with 0 goes to doOnSubscribe, and the one
        // made with 1 receives each event.
        tourState.events.doOnSubscribe(new tourhandlers.TourSubscriber(this, 0))
                .subscribe(new tourhandlers.TourSubscriber(this, 1));
    }
}
