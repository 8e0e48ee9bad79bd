/*
 * Walks the route planner end to end. It waits for the pager and the map, answers the places
 * search with an origin and a destination, and picks a fuel on the pager's fuel page. It then
 * presses continue and waits until the route and the chosen station's distance and time are shown.
 * Tapping another station's marker must re-plan the route through that station. The helpers find
 * the fuel fragment among the activity's fragments and answer a started search intent with a
 * result.
 */
package prio.app.presentation.view.activities.menus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.Autocomplete;

import com.google.android.gms.maps.model.Marker;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.menu.TripPlannerViewModel;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.RecyclerViewBaseBinding;
import app.ui.stations.FilterListFragment;
import prio.app.AppRun;
import prio.app.domain.models.Filter;
import prio.server.PrioServer;

/** The route planner: origin and destination from the places search, a fuel, and the station on the way. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlannerActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Before
    public void forgetOpenPermissionRequest() throws Exception {
        AppRun.forgetOpenPermissionRequest();
    }

    @Test
    public void plannedRouteGoesThroughAStationSellingTheFuel() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RoutePlannerActivity screen = Robolectric.buildActivity(RoutePlannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoutePlannerActivity.class)).setup().get();
        TripPlannerViewModel viewModel = (TripPlannerViewModel) screen.viewModel;
        OnboardingBinding binding = (OnboardingBinding) screen.binding;
        // Waits until the pager adapter has pages and the map exists, because the fuel page and
        // the marker tap below depend on both.
        await(() -> binding.pager.getAdapter() != null && binding.pager.getAdapter().getCount() > 0
                && viewModel.googleMap != null);

        // Continue waits for the origin, the destination and a fuel, each picked by a tap.
        assertFalse(binding.continueButton.isEnabled());
        // Before any pick, the origin reads as the user's location and the destination field is
        // empty, showing only its hint.
        assertEquals("My location", binding.summaryTitle.getText().toString());
        assertEquals("the empty destination says what it takes", "Destination", String.valueOf(binding.selectionText.getHint()));
        // Origin and destination are picked in this order. After both are set, continue stays
        // disabled because no fuel has been chosen yet.
        pickPlace(screen, binding.summaryTitle, "Braga", 41.5454, -8.4265);
        pickPlace(screen, binding.selectionText, "Coimbra", 40.2033, -8.4103);
        assertEquals("Braga", binding.summaryTitle.getText().toString());
        assertEquals("Coimbra", binding.selectionText.getText().toString());
        assertFalse(binding.continueButton.isEnabled());

        // The fuel page lists the fuels; the user picks diesel, which every station sells.
        FilterListFragment fuels = (FilterListFragment) findFuelPage(screen);
        RecyclerView list = ((RecyclerViewBaseBinding) fuels.binding).recyclerView;
        // The list has to be laid out so that view holders exist; findViewHolderForAdapterPosition
        // returns null for a row that was never laid out.
        AppRun.layout(list);
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            // Rows are matched through the fragment's own filter list at the same index, which
            // relies on the adapter showing that list in order. Only the row with id 2101 is
            // clicked.
            if (((Filter) fuels.filterList.get(row)).getId().equals("2101")) {
                list.findViewHolderForAdapterPosition(row).itemView.performClick();
            }
        }
        assertEquals("2101", viewModel.filter.getId());
        // Idling runs any updates the pick posted, so the button's enabled state is current before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.continueButton.isEnabled());

        binding.continueButton.performClick();
        // The route through the station on the shortest way is drawn and its distance and time shown.
        await(() -> viewModel.routePolyline != null && "Prio Porto".equals(binding.stationNameText.getText().toString()));
        assertEquals("154 km | 1 hour 42 min.", binding.primaryValueText.getText().toString());
        // The other stations selling it stand on the map; a tap on one gives the route through it.
        Marker lisboa = null;
        for (Marker marker : viewModel.googleMap.getMarkers()) {
            // Keeps the last marker titled with the Lisboa station; null after the loop means
            // there is no such marker.
            lisboa = "Prio Lisboa".equals(marker.getTitle()) ? marker : lisboa;
        }
        assertNotNull(lisboa);
        // tapMarker comes from the test map. After the tap, the new station's name and its own
        // distance and time must replace the first route's values.
        viewModel.googleMap.tapMarker(lisboa);
        await(() -> "Prio Lisboa".equals(binding.stationNameText.getText().toString())
                && binding.primaryValueText.getText().toString().equals("496 km | 5 hours 30 min."));
    }

    /**
     * Returns the first FilterListFragment the fragment manager holds, and fails the test when
     * there is none.
     */
    private static Fragment findFuelPage(RoutePlannerActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FilterListFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no fuel page");
    }

    /** A tap on the field opens the places search; the place the user picks comes back as its result. */
    private static void pickPlace(RoutePlannerActivity screen, View field, String name, double lat, double lng) {
        // The click must start the search. Idling runs any posted start before the started intent
        // is read.
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertNotNull(search);
        assertEquals(Autocomplete.ACTION, search.getAction());
        // The result carries the name and coordinates under the Autocomplete extras. receiveResult
        // then delivers it to the activity as the answer to that search request.
        Intent place = new Intent().putExtra(Autocomplete.EXTRA_NAME, name)
                .putExtra(Autocomplete.EXTRA_LATITUDE, lat).putExtra(Autocomplete.EXTRA_LONGITUDE, lng);
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, place);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails with "timed out" when AppRun.await reports that the condition never held.
        assertTrue("timed out", AppRun.await(condition, 100, 50));
    }
}
