/*
 * Checks how the stations screen reuses stored data across openings, and what a signed-in user
 * sees on it. The first test opens the screen three times against one server: the first request
 * carries an empty cache time, later requests carry the time stored in shared preferences, and a
 * station changed on the server shows up on the third opening. The second test registers a user,
 * saves its tokens and loads its profile before opening the screen, then looks for a visible
 * CoachmarkPopup. Its own await idles the main looper for 100 ms and sleeps 50 ms on each step, up
 * to 400 steps.
 */
package prio.app.presentation.view.activities.menus.stations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coachmark.CoachmarkPopup;
import app.map2.MapViewModel;
import app.ui.binding.MainLayoutBinding;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.app.domain.models.Station;
import prio.app.AppRun;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/** The stations screen opened again, and opened by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class StationsScreenTest {
    /**
     * Read by the first test to see the cache times the server received and to change a station.
     */
    private static PrioServer server;

    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Before
    public void forgetOpenPermissionRequest() throws Exception {
        AppRun.forgetOpenPermissionRequest();
    }

    @Test
    public void secondOpeningAsksWithTheStoredTimeAndShowsTheStoredStations() throws Exception {
        StationsActivity first = open();
        SharedPreferences prefs = (SharedPreferences) ((MapViewModel) first.viewModel).stationRepository.sharedPrefs.preferences;
        // Waits for both the stations and the stored cache time, so the second opening finds the
        // time in preferences.
        await(() -> ((MapViewModel) first.viewModel).stations.size() == 3 && prefs.contains("STATIONS_CACHED_AT"));
        // The first request sends an empty time because nothing has been stored yet.
        assertEquals("", server.stationsCachedAt().get(0));
        // The count of requests so far lets the next wait detect the second opening's request,
        // whatever the list already holds.
        int asked = server.stationsCachedAt().size();

        StationsActivity second = open();
        await(() -> server.stationsCachedAt().size() > asked);
        // The stored time is JSON text; it is sent as the time itself.
        assertEquals(prefs.getString("STATIONS_CACHED_AT", null), '"' + server.stationsCachedAt().get(asked) + '"');
        // The server sends no station changed since then: the screen shows the stored ones.
        await(() -> ((MapViewModel) second.viewModel).stations.size() == 3);
        // Aveiro's payment at the pump goes out of service: the next opening gets the changed stations.
        FenroTorPart.setFenroTorActive(server, "GA1", false);
        StationsActivity third = open();
        // The third opening sends the stored time again; the wait passes only once Aveiro arrives
        // with isFenroTorActive false.
        await(() -> ((MapViewModel) third.viewModel).stations.stream().anyMatch(station ->
                "Prio Aveiro".equals(((Station) station).getName()) && !((Station) station).isFenroTorActive()));
    }

    @Test
    public void signedInUserIsShownTheStationsCoachmark() throws Exception {
        // addUser returns the tokens as JSON; the access and refresh tokens go into the saved
        // AuthTrio.
        JsonObject tokens = server.addUser("stations@example.com", "secret", "Ana Silva");
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), "local"));
        // blockingAwait makes the profile load finish before the screen opens, so the screen
        // starts with a signed-in user.
        app.userRepository.loadProfile().blockingAwait();
        StationsActivity activity = open();
        // The coach mark covers the screen, spotlighting the search button with its message.
        ViewGroup screen = ((MainLayoutBinding) activity.binding).rootContainer;
        // The popup may be added after the screen opens, so it is awaited before its texts are
        // read.
        await(() -> coachmark(screen) != null);
        assertEquals(List.of("Filter the stations", "Next"), AppRun.texts(coachmark(screen)));
    }

    /**
     * Scans only the direct children of the root container and skips hidden popups, returning null
     * until a visible one is found.
     */
    private static CoachmarkPopup coachmark(ViewGroup screen) {
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof CoachmarkPopup && screen.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (CoachmarkPopup) screen.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Unlike the openers in the other test classes this waits for nothing; each test awaits its
     * own condition.
     */
    private static StationsActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(StationsActivity.class).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each step, so one that already holds costs no waiting.
        for (int step = 0; step < 400 && !condition.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Checked once more after the loop, so a condition met during the last step still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
