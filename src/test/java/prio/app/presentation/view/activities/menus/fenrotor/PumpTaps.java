/*
 * Test helpers that tap through the pump screens the way a user does. stationTapped grants
 * location permissions, opens the map and waits for it to be ready. It then gives a mock fix near
 * the chosen station and taps that station's marker until the station's name shows. payAt adds the
 * pay-button tap on top of that. fleetStep2 taps a fleet step 1's pump and fuel rows through row,
 * then its action button, and builds the fleet step 2 that opens.
 */
package prio.app.presentation.view.activities.menus.fenrotor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import adapters.FragmentPagerAdapter;
import app.fenrotor.FenroTorViewModel;
import app.ui.binding.HomeBinding;
import app.ui.binding.PagerLoadingBinding;
import prio.app.AppRun;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;

/** The pump screens as their user taps them: the FenroTor map's station and pay button, a step 1's pump and fuel rows. */
public final class PumpTaps {
    /**
     * Holds only static helpers; the constructor is private so no instance is made.
     */
    private PumpTaps() {
    }

    /** As stationTapped, then the station's pay button. */
    public static ActivityController<FenroTorActivity> payAt(Application application, String gasodataId, long fakeMillis) throws Exception {
        // Returns the controller, so callers can still drive the map's lifecycle or read its
        // views.
        ActivityController<FenroTorActivity> screen = stationTapped(application, gasodataId, fakeMillis);
        // Called before the tap so the click is not swallowed by the debounce left by earlier
        // taps.
        AppRun.letClicksReset();
        ((HomeBinding) screen.get().binding).fenroTorButton.performClick();
        return screen;
    }

    /** The FenroTor screen, then the user's fix, which has the map draw the stations around; the station's marker tapped. */
    @SuppressWarnings("unchecked")
    public static ActivityController<FenroTorActivity> stationTapped(Application application, String gasodataId, long fakeMillis) throws Exception {
        // With both permissions granted, the screen can read location without a permission dialog.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppRun.forgetOpenPermissionRequest();
        // The same fused client the app obtains for this application, so mock settings here reach
        // the screen.
        FusedLocationProviderClient location = LocationServices.getFusedLocationProviderClient(application);
        // The screen opens without a fix (the last test's is forgotten); once its map is ready the
        // user's comes, from a few kilometres south of the station.
        location.setMockMode(false);
        // Built and resumed with setup(), while mock mode is off, so the first fix arrives only
        // once the map is ready.
        ActivityController<FenroTorActivity> screen = Robolectric.buildActivity(FenroTorActivity.class, new Intent(application, FenroTorActivity.class)).setup();
        FenroTorActivity map = screen.get();
        FenroTorViewModel model = (FenroTorViewModel) map.viewModel;
        // The relay's value is polled, with fakeMillis passed through as the wait's first
        // argument.
        assertTrue("the map is not ready", AppRun.await(() -> model.mapReadyRelay.getValue(), fakeMillis, 30));
        Location here = new Location("test");
        String[] name = new String[1];
        // Loads the stations synchronously with blockingGet; the raw list cast is what the
        // unchecked suppression covers.
        for (Station station : (List<Station>) model.stationsManager.getStations().blockingGet()) {
            if (gasodataId.equals(station.getGasodataId())) {
                // The fix is 0.05 degrees of latitude south of the station, about 0.05 × 111 km ≈
                // 5.6 km, at the same longitude.
                here.setLatitude(station.getPosition().latitude - 0.05);
                here.setLongitude(station.getPosition().longitude);
                // Kept in a one-element array because the lambda below can only capture
                // effectively final locals. If no station has the id, it stays null and the wait
                // throws.
                name[0] = station.getName();
            }
        }
        location.setMockMode(true);
        // Mock mode is turned on before the fix is set, so the client reports this location.
        location.setMockLocation(here);
        // The fix redraws the markers around it, so a marker found before a redraw no longer stands
        // for its station: the station's marker is tapped until the screen shows the station's name.
        assertTrue("the map shows no marker of " + gasodataId, AppRun.await(() -> {
            // Done once the screen's name text equals the station's; contentEquals compares with
            // the CharSequence the TextView holds.
            if (name[0].contentEquals(((HomeBinding) map.binding).nameText.getText())) {
                return true;
            }
            for (Marker marker : map.googleMap.getMarkers()) {
                // Only visible markers tagged with a Station of this id are tapped; every such
                // marker is tapped on each poll until the name shows.
                if (marker.isVisible() && marker.getTag() instanceof Station && gasodataId.equals(((Station) marker.getTag()).getGasodataId())) {
                    map.googleMap.tapMarker(marker);
                }
            }
            return false;
        }, fakeMillis, 30));
        // Lets the work that followed the tap finish before the caller reads or taps the screen.
        AppRun.idle(fakeMillis, 30);
        return screen;
    }

    /** A fleet step 1's pump 2 and its diesel tapped, then its Next: the fleet step 2 that opens. */
    public static FenroTorServiceFrotaStep2Activity fleetStep2(FenroTorServiceFrotaStep1Activity step1) throws Exception {
        // Waits until the pump pages exist, because row reads the adapter's pages and fails if
        // there are none.
        AppRun.assertAwait(() -> step1.firstDialog != null && step1.firstDialog.getCount() > 0, 100, 30);
        AppRun.idle(250, 30);
        // Pump "2" is found by its shown text, on whichever page holds it.
        row(step1.firstDialog, "2").performClick();
        // The fuel pages appear only after a pump is picked, so they are waited for before the
        // fuel tap.
        AppRun.assertAwait(() -> step1.secondDialog.getCount() > 0, 100, 30);
        AppRun.idle(250, 30);
        // The fuel row is found by its shown name; the idle lets the pick settle before Next.
        row(step1.secondDialog, "Gasóleo").performClick();
        AppRun.idle(250, 30);
        ((PagerLoadingBinding) step1.binding).actionButton.performClick();
        // Waits for fleet step 2 among the started intents; null means it never opened.
        Intent step2 = AppRun.awaitStartedAmong(FenroTorServiceFrotaStep2Activity.class, 100, 30);
        assertTrue("fleet step 2 did not open", step2 != null);
        // Built from the intent step 1 started, so it carries step 1's choices.
        return Robolectric.buildActivity(FenroTorServiceFrotaStep2Activity.class, step2).setup().get();
    }

    /** The row of a step 1's pump or fuel pages, each list laid out as on the screen, that shows the text. */
    public static View row(FragmentPagerAdapter pages, String text) {
        // Searches every page in order and returns the first row whose texts contain the text.
        for (int page = 0; page < pages.getCount(); page++) {
            // requireView throws IllegalStateException while a page's fragment has no view, and
            // each page's first child must be its RecyclerView.
            RecyclerView list = (RecyclerView) ((ViewGroup) pages.getItem(page).requireView()).getChildAt(0);
            // Layout binds the rows. findViewHolderForAdapterPosition returns null for a row that
            // is not laid out, so every row must fit in the laid-out list.
            AppRun.layout(list);
            for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
                View item = list.findViewHolderForAdapterPosition(row).itemView;
                if (AppRun.texts(item).contains(text)) {
                    return item;
                }
            }
        }
        // Reached only when no page has a row showing the text.
        throw new AssertionError("no row shows " + text);
    }
}
