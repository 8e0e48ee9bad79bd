/*
 * Checks that a user with two approved fleet cards gets a card chooser from the station's pay
 * button, and that the tapped card carries through to fleet step 2. The class rule starts the
 * server, and the test approves and registers the cards through it before the map opens. PumpTaps
 * picks the station on the map. The chooser dialog and the action sheet are fields of the map
 * activity, and the test reads them directly. The row to tap is found by the index of its text in
 * the chooser's text list.
 */
package prio.app.presentation.view.activities.menus.fenrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.HomeBinding;
import app.ui.binding.PaymentMethodBinding;
import androidx.databinding.DataBindingUtil;
import prio.app.AppRun;
import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep2Activity;
import prio.server.PrioServer;

/**
 * A user with two accepted fleet cards starts paying at the pump: the FenroTor screen's sheet lists
 * the cards, and the card tapped opens fleet step 1, whose step 2 pays with it.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorFleetChooserTest {
    /**
     * Assigned from the class rule's callback; the test uses it to add the user and approve the
     * cards.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void theFleetCardChooserListsTheCardsAndTheTappedOneOpensFleetStep1() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Signs in with the tokens addUser returns, so no sign-in screen is driven.
        AppRun.signIn(server.addUser("rui@example.pt", "segredo1", "Rui Costa"));
        // The fleet company's two cards, approved, registered as their user does.
        for (String[] card : new String[][] {{"7077000011112222", "1234"}, {"7077000033334444", "4321"}}) {
            // Each card is approved first, then registered with its PIN, matching the comment's
            // order.
            AppRun.approveFleetCard(server, card[0], true);
            AppRun.registerFleetCard(card[0], card[1]);
        }
        // Only the station is tapped here, not the pay button, so the chooser must still be
        // hidden.
        FenroTorActivity map = PumpTaps.stationTapped(application, "GA1", 100).get();
        assertFalse("a picked station opened the fleet card chooser", map.paymentDialog.isShowing());
        // The station's pay button, and the entries of the map's action sheet, say what they open.
        assertEquals("Pay at the pump", ((HomeBinding) map.binding).fenroTorButton.getText().toString());
        // The parent of the first entry holds the sheet's entries; texts are compared in order, so
        // a reordering fails.
        assertEquals(Arrays.asList("E-invoice", "Pay at the pump", "Pay in the shop"),
                AppRun.texts((View) map.frotaDialog.findViewById(R.id.fenrotorStepA).getParent()));

        ((HomeBinding) map.binding).fenroTorButton.performClick();
        AppRun.idle(100, 30);
        // The pay button's tap, and not the station pick, shows the chooser.
        assertTrue("no fleet card chooser", map.paymentDialog.isShowing());
        ViewGroup rows = map.paymentDialog.findViewById(R.id.paymentMethodsContainer);
        List<String> cards = AppRun.texts(rows);
        // Exactly two texts means each row shows one text, which lets the text's index stand for
        // the row's index below.
        assertEquals(2, cards.size());
        // Each card shows the last digits of its number after the dots.
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("\u2022\u2022\u2022\u20222222", "\u2022\u2022\u2022\u20224444")));

        // Picks the second card's row by its label; this index holds only because of the
        // one-text-per-row check above.
        int row = cards.indexOf("\u2022\u2022\u2022\u20224444");
        ((PaymentMethodBinding) DataBindingUtil.getBinding(rows.getChildAt(row))).rootLayout.performClick();
        // Tapping a card closes the chooser before fleet step 1 opens.
        assertFalse(map.paymentDialog.isShowing());
        Intent step1 = AppRun.awaitStarted(application, FenroTorServiceFrotaStep1Activity.class, 100, 30);
        assertNotNull("the chosen card opened no fleet step 1", step1);
        // Fleet step 1 (a pump, its fuel) goes on to step 2, which pays with the card tapped.
        FenroTorServiceFrotaStep2Activity step2 = PumpTaps.fleetStep2(Robolectric.buildActivity(FenroTorServiceFrotaStep1Activity.class, step1).setup().get());
        // Step 2 must show the tapped card's label, not the other card's.
        assertTrue(AppRun.texts(step2.getWindow().getDecorView()).contains("\u2022\u2022\u2022\u20224444"));
    }
}
