/*
 * Exercises the stations screen under Robolectric with a class-wide server holding three stations.
 * openWithStations grants location, builds the activity and waits until the pager adapter and the
 * map both hold three entries. The tests then compare pager names with marker titles, follow a
 * marker tap through its card to the detail screen, the pump screen and a maps intent, check which
 * activity each bottom menu tab starts, and move a mock location to see the nearby search narrow
 * the pager. Small helpers reach into the activity for its map, the detail's fuel fragment and the
 * class that a tab opens.
 */
package prio.app.presentation.view.activities.menus.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.map2.MapViewModel;
import app.ui.binding.CollapsingPagerBinding;
import app.ui.binding.FabMenuBinding;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.NavigationMenuBinding;
import prio.app.AppRun;
import prio.app.R;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity;
import app.ui.stations.StationCardFragment;
import app.ui.stations.StationFuelFragment;
import prio.app.domain.models.Station;
import prio.server.PrioServer;

/** The stations screen as the splash opens it, with the stations of the server. */
@RunWith(RobolectricTestRunner.class)
public class StationsActivityTest {
    /**
     * The class rule's callback stores the started server here; no test in this class reads it.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /**
     * Runs before every test, each of which builds a fresh stations screen.
     */
    @Before
    public void forgetOpenPermissionRequest() throws Exception {
        AppRun.forgetOpenPermissionRequest();
    }

    @Test
    public void stationsShowOnTheMapAndInThePager() throws Exception {
        // openWithStations has already waited until pager and map both hold three entries, so the
        // lists read below are complete.
        StationsActivity activity = openWithStations();
        List<String> names = new ArrayList<>();
        // The adapter's stations are untyped, hence the cast on each item.
        for (Object station : activity.pagerAdapter.stations) {
            names.add(((Station) station).getName());
        }
        assertEquals(List.of("Prio Aveiro", "Prio Lisboa", "Prio Porto"), names);
        List<String> titles = new ArrayList<>();
        for (Marker marker : map(activity).getMarkers()) {
            titles.add(marker.getTitle());
        }
        // The map draws its markers in its own order (by the cells they fall in).
        titles.sort(null);
        // A null comparator sorts the titles in natural String order, which is the order the
        // pager's names are asserted in.
        assertEquals(names, titles);
        // The map takes the height the screen's bars and the cards leave.
        View mapView = activity.mapFragment.getView();
        // The height is put into the message so a failure shows the real value; 50 px is only a
        // floor proving the map was laid out.
        assertTrue(mapView.getHeight() + " px high", mapView.getHeight() > 50);
        assertTrue(((MainLayoutBinding) activity.binding).pager.getHeight() > 50);
        // The cards show whole while the search is closed.
        assertEquals(1.0f, ((MainLayoutBinding) activity.binding).pager.getAlpha(), 0.0f);
        // Back asks before it closes the app.
        activity.onBackPressed();
        // The dialog's texts come in view order: title, message, an empty text, then the two
        // buttons.
        assertEquals(List.of("Close Prio", "Do you want to close Prio?", "", "No", "Yes"),
                AppRun.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void tappingAMarkerShowsItsCardWhoseButtonOpensTheDetail() throws Exception {
        StationsActivity activity = openWithStations();
        // Ends holding the last marker titled Prio Porto, or null if no marker has that title.
        Marker porto = null;
        for (Marker marker : map(activity).getMarkers()) {
            porto = "Prio Porto".equals(marker.getTitle()) ? marker : porto;
        }
        // Porto is the third station in the pager, so the wait covers both its card fragment
        // appearing and the pager turning to page 2.
        assertTrue(map(activity).tapMarker(porto));
        await(() -> activity.pagerAdapter.fragments.get(2) != null
                && ((MainLayoutBinding) activity.binding).pager.getCurrentItem() == 2);
        StationCardFragment card = (StationCardFragment) activity.pagerAdapter.fragments.get(2);
        FabMenuBinding binding = card.binding;
        assertEquals("Prio Porto", binding.subtitleView.getText().toString());

        // Idling the main looper runs any work the click queued before the started intent is read.
        binding.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the captured intent so it receives the station the card
        // passed.
        StationDetailActivity screen = Robolectric.buildActivity(StationDetailActivity.class, detail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CollapsingPagerBinding shown = (CollapsingPagerBinding) screen.binding;
        assertEquals("Prio Porto", shown.nameView.getText().toString());
        assertEquals("Avenida Central 3", shown.subtitleView.getText().toString());
        // Its fuels pager shows the station's fuel with its price (it sells no services).
        await(() -> fuelPage(screen) != null && fuelPage(screen).binding != null);
        AppRun.idle(0, 0);
        assertEquals(List.of("Gasóleo", "1.649 €/L"), List.of(fuelPage(screen).binding.titleText.getText().toString(),
                fuelPage(screen).binding.textFilter0.getText().toString()));
        // With no services the secondary pager stays hidden.
        assertEquals(View.GONE, shown.secondaryPager.getVisibility());

        // The detail's button opens paying at the pump of the station shown.
        shown.primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pump = shadowOf(screen).getNextStartedActivity();
        assertEquals(FenroTorActivity.class.getName(), pump.getComponent().getClassName());
        // The extra must carry 3; getIntExtra returns the default 0 when the extra is missing, so
        // an absent extra fails here.
        assertEquals(3, pump.getIntExtra("EXTRA_OPTIONAL_STATION", 0));

        // Navigate comes in as the app bar collapses and opens the station in the maps app.
        AppRun.installViewer("org.example.maps", "geo");
        MenuItem navigate = screen.toolbar.getMenu().findItem(R.id.id_2b4);
        assertEquals("Navigate", navigate.getTitle().toString());
        // The item stays disabled while the app bar is expanded.
        assertFalse(navigate.isEnabled());
        ((AppBarLayout) screen.findViewById(R.id.id_128)).setExpanded(false, false);
        await(navigate::isEnabled);
        assertTrue(screen.toolbar.getMenu().performIdentifierAction(R.id.id_2b4, 0));
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI centres at 0,0 and queries the station's latitude and longitude with its
        // name in brackets.
        assertEquals("geo:0,0?q=41.1579,-8.6291(Prio Porto)", map.getDataString());
    }

    @Test
    public void bottomMenuOpensEachPart() {
        // Built without granting permissions or waiting for stations, since only the menu's wiring
        // is checked.
        StationsActivity activity = Robolectric.buildActivity(StationsActivity.class).setup().get();
        NavigationMenuBinding menu = (NavigationMenuBinding) ((MainLayoutBinding) activity.binding).bottomMenu;
        assertEquals(List.of("Stations", "Consumptions", "Promotions", "Menu"), AppRun.texts(menu.getRoot()));
        shadowOf(activity).clearNextStartedActivities(); // the app tour, shown on a first start
        // Clicking position4 must start nothing, since the assert below holds that the stations
        // tab is the screen already shown.
        menu.position4.performClick();
        assertNull("the stations tab is the screen shown", shadowOf(activity).getNextStartedActivity());
        assertEquals(SettingsActivity.class, opened(activity, menu.position3));
        assertEquals(ConsumptionsActivity.class, opened(activity, menu.position));
        assertEquals(FenroTorActivity.class, opened(activity, menu.mboundView1));
        // Promotions is checked by class name and by its EXTRA_FROM_MENU flag, and opening it also
        // finishes the stations screen.
        menu.position2.performClick();
        Intent promotions = shadowOf(activity).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), promotions.getComponent().getClassName());
        assertTrue(promotions.getBooleanExtra("EXTRA_FROM_MENU", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nearbyButtonShowsTheStationsAroundTheUsersMarker() throws Exception {
        StationsActivity activity = openWithStations();
        // Mock mode lets the test set the fused provider's location; the finally block turns it
        // off again even when an assert fails.
        FusedLocationProviderClient location = LocationServices.getFusedLocationProviderClient(activity);
        Location porto = new Location("test");
        porto.setLatitude(41.15);
        porto.setLongitude(-8.61);
        location.setMockMode(true);
        try {
            location.setMockLocation(porto); // the user's fix: the marker moves there
            AppRun.letClicksReset();
            View nearby = ((MainLayoutBinding) activity.binding).bottomPanel;
            assertEquals(List.of("Nearby"), AppRun.texts(nearby));
            // isShown also needs every ancestor to be visible, and a positive height proves the
            // Nearby panel was laid out.
            assertTrue(nearby.isShown() && nearby.getHeight() > 0);
            nearby.performClick();
            // Within the search's 150 km of the marker: Porto and Aveiro, not Lisboa.
            await(() -> activity.pagerAdapter.stations.size() == 2);
            // The expected order puts Porto, close to the mock point, ahead of Aveiro.
            assertEquals("Prio Porto", ((Station) activity.pagerAdapter.stations.get(0)).getName());
            assertEquals("Prio Aveiro", ((Station) activity.pagerAdapter.stations.get(1)).getName());
        } finally {
            location.setMockMode(false);
        }
    }

    /**
     * Returns the first StationFuelFragment among the detail's fragments, or null while none is
     * attached.
     */
    private static StationFuelFragment fuelPage(StationDetailActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof StationFuelFragment) {
                return (StationFuelFragment) page;
            }
        }
        return null;
    }

    /**
     * Clicks a tab and loads the class of the activity it started; a tab that starts nothing
     * leaves next null, and the getComponent call then throws.
     */
    private static Class<?> opened(StationsActivity activity, View tab) {
        tab.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an AssertionError so callers can use this helper in
            // plain asserts.
            throw new AssertionError(e);
        }
    }

    /**
     * The map lives on the activity's view model and stays null until it is ready, which the waits
     * check for.
     */
    private static GoogleMap map(StationsActivity activity) {
        return ((MapViewModel) activity.viewModel).googleMap;
    }

    /**
     * Grants location, builds the screen and returns only once both the pager adapter and the map
     * hold all three stations.
     */
    private static StationsActivity openWithStations() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StationsActivity activity = Robolectric.buildActivity(StationsActivity.class).setup().get();
        await(() -> activity.pagerAdapter != null && activity.pagerAdapter.getCount() == 3
                && map(activity) != null && map(activity).getMarkers().size() == 3);
        return activity;
    }

    /**
     * Turns a false result from AppRun.await into a failed test with the message "timed out".
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out", AppRun.await(condition, 100, 50));
    }
}
