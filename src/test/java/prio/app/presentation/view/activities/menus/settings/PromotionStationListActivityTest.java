/*
 * Opens the station list of promotion 1 with location permissions granted. It waits until the view
 * model has loaded both stations from the server and the map holds a marker for each. It then
 * checks that the list order and the marker titles agree.
 */
package prio.app.presentation.view.activities.menus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.gms.maps.model.Marker;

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

import app.menu.StationsMapViewModel;
import prio.app.AppRun;
import prio.app.domain.models.Station;
import prio.server.PrioServer;

/** The stations of one promotion, from the server, in the list and on the map. */
@RunWith(RobolectricTestRunner.class)
public class PromotionStationListActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Before
    public void forgetOpenPermissionRequest() throws Exception {
        // Clears any permission request an earlier test left open, so it does not carry into this
        // one.
        AppRun.forgetOpenPermissionRequest();
    }

    @Test
    public void showsThePromotionsStations() throws Exception {
        // Permissions are granted before the activity is built, so they are already in place when
        // it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PromotionStationListActivity screen = Robolectric.buildActivity(PromotionStationListActivity.class,
                PromotionStationListActivity.create(RuntimeEnvironment.getApplication(), 1)).setup().get();
        StationsMapViewModel viewModel = (StationsMapViewModel) screen.viewModel;
        // Loading is asynchronous, so the test polls until the list, the map and its markers are
        // all there. googleMap is checked for null first so the marker count is never read from a
        // missing map.
        await(() -> viewModel.stationList.size() == 2 && viewModel.googleMap != null
                && viewModel.googleMap.getMarkers().size() == 2);
        List<String> names = new ArrayList<>();
        for (Object station : viewModel.stationList) {
            names.add(((Station) station).getName());
        }
        assertEquals(List.of("Prio Aveiro", "Prio Porto"), names);
        List<String> titles = new ArrayList<>();
        for (Marker marker : viewModel.googleMap.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Markers must carry the station names in the same order as the list, so each list entry
        // matches its own marker.
        assertEquals(names, titles);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails with "timed out" when AppRun.await reports that the condition never held within
        // its limits.
        assertTrue("timed out", AppRun.await(condition, 100, 50));
    }
}
