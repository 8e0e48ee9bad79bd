/*
 * The FenroTor tour screen. Its pages come from a FourthTourPage view model and are shown through
 * an adapter whose button is controlled by the launching intent. It finishes with RESULT_OK when
 * request 1 returns OK, and it supplies a fixed drawable resource.
 */
package prio.app.presentation.view.activities.tours;

import app.presentation.tour.FourthTourPage;

import touradapters.TourPagerAdapterBase;
import touradapters.TourPagerAdapterWithButton;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.presentation.tour2.TourActivity;
import app.geometry.Bounds;
import style.DefaultPresenterFactory;

import java.util.ArrayList;

public class FenroTorTourActivity extends TourActivity {
    public static final int TOUR_TYPE = 0;

    @Override
    public final TourPagerAdapterBase createPagerAdapter() {
        FragmentManager manager = getSupportFragmentManager();
        ArrayList items = ((FourthTourPage)viewModel).pages;
        // The button shows unless the launching intent sets EXTRA_FOR_BTN to false; a missing
        // extra counts as true.
        boolean showButton = getIntent().getBooleanExtra("EXTRA_FOR_BTN", true);
        TourPagerAdapterWithButton adapter = new TourPagerAdapterWithButton(manager, items);
        // showButton is assigned after construction, so only reads made after createPagerAdapter
        // returns see the value from the intent.
        adapter.showButton = showButton;
        return adapter;
    }

    @Override
    public final Bounds createPresenter() {
        return new DefaultPresenterFactory(4);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of -1 (RESULT_OK) for request 1 is passed up before the tour finishes; any
        // other pair leaves the tour open.
        if (requestCode == 1 && resultCode == -1) {
            setResult(-1);
            finish();
        }
    }

    @Override
    public final int getDrawableResId() {
        return 2131231147;
    }

    @Override
    public final void bindEvents() {
        super.bindEvents();
        // The handler made with 0 goes to doOnSubscribe, and the one made with 1 handles each
        // emitted event.
        tourState.events.doOnSubscribe(new tourhandlers.FenroTorTourSubscriber(this, 0))
                .subscribe(new tourhandlers.FenroTorTourSubscriber(this, 1));
    }
}
