/*
 * The NIF version of the FenroTor tour. It uses the plain tour adapter with type 1 over the pages
 * of a ThirdTourPage view model, with no button option. It finishes with RESULT_OK when request 1
 * returns OK.
 */
package prio.app.presentation.view.activities.tours;

import app.presentation.tour.ThirdTourPage;

import touradapters.TourPagerAdapter;
import touradapters.TourPagerAdapterBase;

import android.content.Intent;

import app.presentation.tour2.TourActivity;
import app.geometry.Bounds;
import style.DefaultPresenterFactory;

public class FenroTorTourForNifActivity extends TourActivity {
    public static final int TOUR_TYPE = 0;

    @Override
    public final TourPagerAdapterBase createPagerAdapter() {
        // viewModel must be a ThirdTourPage, or the cast throws; the adapter gets 0 + 1 = 1.
        return new TourPagerAdapter(getSupportFragmentManager(), ((ThirdTourPage)viewModel).pages, TOUR_TYPE + 1);
    }

    @Override
    public final Bounds createPresenter() {
        return new DefaultPresenterFactory(4);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK (-1) closes this tour and reports success upward; anything
        // else keeps it open.
        if (requestCode == 1 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void bindEvents() {
        super.bindEvents();
        // The handler made with 0 runs on subscription, and the one made with 1 receives each
        // event.
        tourState.events.doOnSubscribe(new tourhandlers.FenroTorTourForNifSubscriber(this, 0))
                .subscribe(new tourhandlers.FenroTorTourForNifSubscriber(this, 1));
    }
}
