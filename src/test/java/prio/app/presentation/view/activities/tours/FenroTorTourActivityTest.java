/*
 * Opens the pump tour built visible, so that isShown reflects real attachment, and drives it with
 * the idle and action helpers of WhatsNewTourActivityTest. One test clicks the toolbar's
 * navigation button. The other moves the pager to index 3 and clicks that page's action. Both
 * expect the activity to finish.
 */
package prio.app.presentation.view.activities.tours;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.IntroBinding;
import prio.app.AppRun;
import prio.server.PrioServer;

/** The pump tour: its toolbar leaves it, and its last page's action ends it. */
@RunWith(RobolectricTestRunner.class)
public class FenroTorTourActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /** The tour hides its OK: the toolbar's navigation button leaves it. */
    @Test
    public void toolbarNavigationLeavesTheTour() {
        FenroTorTourActivity tour = open();
        assertTrue(tour.toolbar.isShown());
        View navigation = null;
        // Keeps the last ImageButton among the toolbar's direct children; if there is none,
        // navigation stays null and the click below throws a NullPointerException.
        for (int i = 0; i < tour.toolbar.getChildCount(); i++) {
            if (tour.toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = tour.toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(tour.isFinishing());
    }

    /** The last page's action ("Visit website"), shown once the pager settles on it, ends the tour. */
    @Test
    public void lastPagesActionEndsTheTour() {
        FenroTorTourActivity tour = open();
        ((IntroBinding) tour.binding).pager.setCurrentItem(3);
        // Index 3 is the fourth page; the idle lets the pager settle there before its action is
        // read.
        WhatsNewTourActivityTest.idle();
        Button action = WhatsNewTourActivityTest.action(tour, 3);
        assertEquals("Visit website", action.getText().toString());
        assertTrue(action.isShown());

        action.performClick();
        WhatsNewTourActivityTest.idle();
        assertTrue(tour.isFinishing());
        // Finishing is not enough: the tour must also set RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(tour).getResultCode());
    }

    /**
     * visible() attaches the window so isShown can be true; the idle runs the tour's startup work
     * before the test touches it.
     */
    private static FenroTorTourActivity open() {
        FenroTorTourActivity tour = Robolectric.buildActivity(FenroTorTourActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FenroTorTourActivity.class)).setup().visible().get();
        WhatsNewTourActivityTest.idle();
        return tour;
    }
}
