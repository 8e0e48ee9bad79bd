/*
 * Opens the what's-new tour visible, checks that it has three pages and that the first page's
 * action button is not shown. It then moves the pager to index 2 and expects the "Learn more"
 * button to be shown. FenroTorTourActivityTest also uses the package-private action and idle
 * helpers, so changing them affects both classes.
 */
package prio.app.presentation.view.activities.tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;

import app.presentation.tour2.TourActivity;
import app.ui.binding.IntroBinding;

/** The what's-new tour (no screen of the app opens it): its pages and the last page's action. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTourActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /**
     * Of its three pages only the last has an action ("Learn more"): its button shows once the pager
     * settles on that page; the first page, shown as the tour opens, shows none.
     */
    @Test
    public void lastPageShowsItsActionOncePlayed() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        WhatsNewTourActivity tour = Robolectric.buildActivity(WhatsNewTourActivity.class,
                new Intent(app, WhatsNewTourActivity.class)).setup().visible().get();
        idle();
        IntroBinding binding = (IntroBinding) tour.binding;
        assertEquals(3, binding.pager.getAdapter().getCount());
        // Position 0 is the page on screen when the tour opens.
        assertFalse(action(tour, 0).isShown());

        binding.pager.setCurrentItem(2);
        idle();
        Button action = action(tour, 2);
        assertEquals("Learn more", action.getText().toString());
        assertTrue(action.isShown());
    }

    /** The action button of the tour's page at the position. */
    static Button action(TourActivity tour, int position) {
        // Reads the button straight from the adapter's page list, so a position with no page
        // throws from get.
        return tour.pagerAdapter.pages.get(position).binding.actionButton;
    }

    /** Runs the main looper on by 500 ms of its clock (the page's fade-in included). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
