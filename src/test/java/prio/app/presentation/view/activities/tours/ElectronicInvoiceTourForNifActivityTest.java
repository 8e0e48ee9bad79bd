/*
 * Opens the e-invoice NIF tour directly with an explicit intent and lets the app settle through
 * AppRun.idle. It then collects every text under the pager and checks that the page's title,
 * description and action label strings are among them.
 */
package prio.app.presentation.view.activities.tours;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.IntroBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.server.PrioServer;

/** The e-invoice tour of the tax number, which the shop's e-invoice tab opens for a user with no tax number yet: its page. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicInvoiceTourForNifActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /** The tour's page shows its title, description and action label (the page gets its view model). */
    @Test
    public void pageShowsItsTexts() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        ElectronicInvoiceTourForNifActivity tour = Robolectric.buildActivity(ElectronicInvoiceTourForNifActivity.class,
                new Intent(app, ElectronicInvoiceTourForNifActivity.class)).setup().get();
        AppRun.idle(100, 0);
        List<String> shown = AppRun.texts(((IntroBinding) tour.binding).pager);
        // The collected texts are the failure message, so a miss shows what the pager did show;
        // contains ignores order and extra texts.
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.tour_title_payment_cards))
                && shown.contains(app.getString(R.string.tour_description_payment_cards))
                && shown.contains(app.getString(R.string.btn_payment_cards)));
    }
}
