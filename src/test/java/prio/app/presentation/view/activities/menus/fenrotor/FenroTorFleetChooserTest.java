package prio.app.presentation.view.activities.menus.fenrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.HomeBinding;
import app.ui.binding.PaymentMethodBinding;
import androidx.databinding.DataBindingUtil;
import prio.app.AppRun;
import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.server.PrioServer;

/**
 * A user with two accepted fleet cards starts paying at the pump: the FenroTor screen's sheet lists
 * the cards, and the card tapped opens fleet step 1 with it.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorFleetChooserTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static JsonObject tokens;

    @BeforeClass
    public static void seedServer() throws Exception {
        tokens = server.addUser("rui@example.pt", "segredo1", "Rui Costa");
        // The fleet company's two cards, registered as the app does and approved.
        for (String[] card : new String[][] {{"7077000011112222", "1234"}, {"7077000033334444", "4321"}}) {
            AppRun.call(server, tokens.get("accessToken").getAsString(), "POST", "api/v2/paymentmethod",
                    "{\"method\":\"FROTA\",\"cardNumber\":\"" + card[0] + "\",\"pin\":\"" + card[1] + "\"}");
            AppRun.approveFleetCard(server, card[0], true);
        }
    }

    @Test
    public void theFleetCardChooserListsTheCardsAndTheTappedOneOpensFleetStep1() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        AppRun.signIn(tokens);
        FenroTorActivity map = PumpTaps.stationTapped(application, "GA1", 100).get();
        assertFalse("a picked station opened the fleet card chooser", map.paymentDialog.isShowing());
        // The station's pay button, and the entries of the map's action sheet, say what they open.
        assertEquals("Pay at the pump", ((HomeBinding) map.binding).fenroTorButton.getText().toString());
        assertEquals(Arrays.asList("E-invoice", "Pay at the pump", "Pay in the shop"),
                AppRun.texts((View) map.frotaDialog.findViewById(R.id.fenrotorStepA).getParent()));

        ((HomeBinding) map.binding).fenroTorButton.performClick();
        AppRun.idle(100, 30);
        assertTrue("no fleet card chooser", map.paymentDialog.isShowing());
        ViewGroup rows = map.paymentDialog.findViewById(R.id.paymentMethodsContainer);
        List<String> cards = AppRun.texts(rows);
        assertEquals(2, cards.size());
        // Each card shows the last digits of its number after the dots.
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("\u2022\u2022\u2022\u20222222", "\u2022\u2022\u2022\u20224444")));

        int row = cards.indexOf("\u2022\u2022\u2022\u20224444");
        ((PaymentMethodBinding) DataBindingUtil.getBinding(rows.getChildAt(row))).rootLayout.performClick();
        assertFalse(map.paymentDialog.isShowing());
        Intent step1 = AppRun.awaitStarted(application, FenroTorServiceFrotaStep1Activity.class, 100, 30);
        assertNotNull("the chosen card opened no fleet step 1", step1);
        FenroTorServiceFrotaStep1Activity.Params params = step1.getParcelableExtra("EXTRA_FOR_PARAMS");
        assertEquals("4444", params.paymentMethod.getNumber());
    }
}
