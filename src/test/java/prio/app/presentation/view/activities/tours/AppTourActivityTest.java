/*
 * Builds the stations screen and looks among the intents it started for the tour. It opens the
 * tour and checks that it has four pages. It then builds a second stations screen and expects no
 * tour among what that screen starts. The helpers drain started intents and advance the main
 * looper's clock, and the class shares a server started by its rule.
 */
package prio.app.presentation.view.activities.tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;

import app.ui.binding.IntroBinding;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

/** The app tour: the stations screen opens it until the tour has been shown once. */
@RunWith(RobolectricTestRunner.class)
public class AppTourActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void stationsOpenTheTourOnce() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        idle();
        // Read after idle so the screen's delayed work has run; startedTour also drains everything
        // else the screen started.
        Intent tourIntent = startedTour(stations);
        assertTrue("the stations screen opens the tour", tourIntent != null);

        AppTourActivity tour = Robolectric.buildActivity(AppTourActivity.class, tourIntent).setup().get();
        idle();
        assertEquals(4, ((IntroBinding) tour.binding).pager.getAdapter().getCount());

        // The result is dropped: the call only drains what was started so far, so the last check
        // sees just what the second stations screen starts.
        startedTour(tour);
        StationsActivity again = Robolectric.buildActivity(StationsActivity.class).setup().get();
        idle();
        assertEquals("the tour is shown once", null, startedTour(again));
    }

    /** The tour among the screens started so far (the stations screen also asks for permissions). */
    private static Intent startedTour(Activity activity) {
        Intent tour = null;
        // Takes intents until the queue is empty. If several tours were started the last one wins,
        // and null means none was started.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(AppTourActivity.class.getName())) {
                tour = next;
            }
        }
        return tour;
    }

    /** Runs the main looper on by 100 ms of its clock (past the buttons' 200 ms click debounce in steps). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppRun.await(condition, 100, 25);
        idle();
    }
}
