/*
 * Drives the filters screen end to end under Robolectric against a server started once for the
 * class. openFilters grants location, builds the stations screen, waits for its map, taps a
 * toolbar item and then builds the filters screen from the intent that tap started. One test picks
 * the shop on the services tab and applies it, expecting the pager and the map markers to shrink
 * to the one station that has it. The other submits a search word, expects the list, view model
 * and markers to shrink to the matching station, and checks that back then finishes the screen.
 * Every wait goes through await, which fails with "timed out" when the condition never holds.
 */
package prio.app.presentation.view.activities.menus.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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

import app.map.stations.StationMapViewModel;
import app.ui.binding.BaseListBinding;
import app.ui.binding.FilterItemBinding4;
import app.ui.binding.RecyclerViewBaseBinding;
import app.ui.stations.FilterListFragment;
import prio.app.AppRun;
import prio.app.R;
import prio.app.domain.models.Station;
import prio.server.PrioServer;

/** The filters screen, opened from the stations screen's toolbar, with the server's filters and stations. */
@RunWith(RobolectricTestRunner.class)
public class StationFiltersActivityTest {
    /**
     * The class rule's callback stores the started server here; no test in this class reads it.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /**
     * Runs before every test, because each test builds new activities that start with location
     * permissions granted.
     */
    @Before
    public void forgetOpenPermissionRequest() throws Exception {
        AppRun.forgetOpenPermissionRequest();
    }

    @Test
    public void appliedFilterLeavesOnlyTheStationsThatHaveIt() throws Exception {
        // Opened through the toolbar item titled Filters; openFilters asserts that title before
        // tapping.
        StationFiltersActivity screen = openFilters(R.id.menu_filter_listview, "Filters");
        StationMapViewModel viewModel = (StationMapViewModel) screen.viewModel;
        // Three pages in the pager matches the three stations, so this waits for the stations to
        // load as well as for the helpers and the map to exist.
        await(() -> screen.mapFragmentHelper != null && screen.pagerHelper != null && screen.pagerHelper.getCount() == 3
                && viewModel.googleMap != null);
        // The map draws the stations once they and the map (after the location permission's
        // answer, in real time) are both there, and anew when the filters panel's animation ends.
        AppRun.assertAwait(() -> viewModel.googleMap.getMarkers().size() == 3, 100, 50);

        // The services page (the third tab) lists the shop; the user picks it and applies.
        assertEquals("SERVICES", ((BaseListBinding) screen.binding).tabLayout.getTabAt(2).getText().toString());
        // Page 2 of the fragment helper is the services tab; its binding holds the RecyclerView
        // whose rows are the filters.
        RecyclerView services = ((RecyclerViewBaseBinding) ((FilterListFragment) screen.mapFragmentHelper.getPage(2)).binding).recyclerView;
        // A layout pass and an idle main looper are needed before getChildAt returns any rows.
        AppRun.layout(services);
        AppRun.idle(0, 0);
        // The first row is the shop filter; its icon stays hidden until the row is picked.
        FilterItemBinding4 shop = (FilterItemBinding4) DataBindingUtil.getBinding(services.getChildAt(0));
        assertEquals("Loja", shop.nameText.getText().toString());
        assertEquals(View.GONE, shop.iconView.getVisibility());
        // The list is laid out and idled again after the click so the row shows its new picked
        // state.
        services.getChildAt(0).performClick();
        AppRun.layout(services);
        AppRun.idle(0, 0);
        // The binding is fetched again because the row may have been rebound after the click.
        shop = (FilterItemBinding4) DataBindingUtil.getBinding(services.getChildAt(0));
        assertEquals("Loja", shop.nameText.getText().toString());
        assertEquals("the picked row is marked", View.VISIBLE, shop.iconView.getVisibility());
        ((BaseListBinding) screen.binding).secondaryButton.performClick();

        // Applying the filter narrows the pager from three stations to one.
        await(() -> screen.pagerHelper.getCount() == 1);
        assertEquals("Prio Aveiro", ((Station) screen.pagerHelper.stations.get(0)).getName());
        // Comparing marker titles shows the map was redrawn with only the remaining station.
        List<String> titles = new ArrayList<>();
        for (Marker marker : viewModel.googleMap.getMarkers()) {
            titles.add(marker.getTitle());
        }
        assertEquals(List.of("Prio Aveiro"), titles);
    }

    @Test
    public void searchedWordsLeaveTheStationsThatHoldThemInTheList() throws Exception {
        // Opened through the Search item this time, which starts the same screen.
        StationFiltersActivity screen = openFilters(R.id.stationsFilterMenuItem, "Search");
        StationMapViewModel viewModel = (StationMapViewModel) screen.viewModel;
        RecyclerView list = ((BaseListBinding) screen.binding).recyclerView;
        // All three stations must be listed before the query, or the drop to one would prove
        // nothing.
        await(() -> list.getAdapter().getItemCount() == 3);

        ((BaseListBinding) screen.binding).toolbarBinding.searchView.setQuery("porto", true);

        // The query was submitted (second argument true), so only the station whose name holds the
        // word remains.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Prio Porto", ((Station) viewModel.stations.get(0)).getName());
        AppRun.assertAwait(() -> viewModel.googleMap.getMarkers().size() == 1, 100, 50);
        assertEquals("Prio Porto", viewModel.googleMap.getMarkers().get(0).getTitle());

        // With no filter picked, back closes the screen once the search bar has folded away.
        screen.onBackPressed();
        // isFinishing turns true only after the activity calls finish, so this polls until back
        // has taken effect.
        await(screen::isFinishing);
    }

    /**
     * Both location permissions are granted before the stations screen is built, so its startup
     * finds them held.
     */
    static StationFiltersActivity openFilters(int menuItem, String title) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        // The user opens the filters once the stations screen is ready (its map asked for the location).
        await(() -> ((app.map2.MapViewModel) stations.viewModel).googleMap != null);
        // Clears intents the stations screen started by itself, so getNextStartedActivity returns
        // the one the menu tap fires.
        shadowOf(stations).clearNextStartedActivities();
        assertEquals(title, stations.toolbar.getMenu().findItem(menuItem).getTitle().toString());
        // performIdentifierAction returns true only when the item was handled.
        assertTrue(stations.toolbar.getMenu().performIdentifierAction(menuItem, 0));
        Intent intent = shadowOf(stations).getNextStartedActivity();
        assertEquals(StationFiltersActivity.class.getName(), intent.getComponent().getClassName());
        // The filters screen is built from the captured intent so it gets whatever extras the
        // stations screen put in it.
        return Robolectric.buildActivity(StationFiltersActivity.class, intent).setup().get();
    }

    /**
     * Turns a false result from AppRun.await into a failed test with the message "timed out".
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out", AppRun.await(condition, 100, 50));
    }
}
