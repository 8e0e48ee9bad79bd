package prio.app.presentation.view.activities.tours;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** The what's-new tour (no screen of the app opens it): its pages. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTourActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void showsItsPages() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        WhatsNewTourActivity tour = Robolectric.buildActivity(WhatsNewTourActivity.class,
                new Intent(app, WhatsNewTourActivity.class)).setup().get();
        idle();
        assertEquals(3, ((IntroBinding) tour.binding).pager.getAdapter().getCount());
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
