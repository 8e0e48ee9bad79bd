/*
 * An electronic invoice tour for NIF. Its pages come from a SecondTourPage view model and it
 * passes tour type 1. It closes itself with an OK result when a screen started with request code 1
 * returns OK.
 */
package prio.app.presentation.view.activities.tours;

import app.presentation.tour.SecondTourPage;

import touradapters.TourPagerAdapter;
import touradapters.TourPagerAdapterBase;

import android.content.Intent;

import app.presentation.tour2.TourActivity;
import app.geometry.Bounds;
import style.DefaultPresenterFactory;

public class ElectronicInvoiceTourForNifActivity extends TourActivity {
    public static final int TOUR_TYPE = 0;

    @Override
    public final TourPagerAdapterBase createPagerAdapter() {
        // TOUR_TYPE + 1 gives 1, so the adapter gets type 1 while the class constant stays 0.
        return new TourPagerAdapter(getSupportFragmentManager(), ((SecondTourPage)viewModel).pages, TOUR_TYPE + 1);
    }

    @Override
    public final Bounds createPresenter() {
        return new DefaultPresenterFactory(4);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Setting it before finish passes the success on to whoever
        // started this tour; other codes or results leave the tour open.
        if (requestCode == 1 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void bindEvents() {
        super.bindEvents();

        // The handler made with 0 runs on subscription, and the one made with 1 receives each tour
        // event.
        tourState.events.doOnSubscribe(new tourhandlers.InvoiceTourSubscriber(this, 0))
                .subscribe(new tourhandlers.InvoiceTourSubscriber(this, 1));
    }

}
