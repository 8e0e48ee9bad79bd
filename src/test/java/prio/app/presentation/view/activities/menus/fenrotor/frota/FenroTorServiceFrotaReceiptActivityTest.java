/*
 * Robolectric tests of the fleet receipt screen, run against a test server that the AppRun.Server
 * class rule starts once and hands to the static field. Each test signs in a new user and stores
 * one consumption of type 1 built with MonthConsumptionsActivityTest.transaction. It then calls
 * openReceipt, which launches the receipt with the receipt-ready extra and waits until rows are
 * shown. The first test taps the second button and checks that the receipt finishes and the
 * consumptions screen starts. The second stores a supply without a payment method and checks that
 * a dash appears among the rows.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import java.time.Instant;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ButtonsRecyclerBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivityTest;
import prio.server.FenroTorPart;
import prio.server.PrioServer;
import prio.server.ProfilePart;

/** The fleet receipt once its invoice is registered: its consumptions button closes it and opens the consumptions. */
@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceFrotaReceiptActivityTest {
    /**
     * Set by the class rule's callback once the server is up, so only tests and helpers that run
     * inside the rule may read it.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void consumptionsButtonClosesTheReceiptAndOpensTheConsumptions() throws Exception {
        // Every test signs in a user of its own, so the consumption it stores is the only one that
        // user has.
        PrioApplication app = AppRun.signIn(server.addUser("rui@example.pt", "secret1", "Rui"));
        JsonObject supply = MonthConsumptionsActivityTest.transaction(5001, "Prio Aveiro", Instant.now().toString(), 60.0);
        // The payment method returned by addPaymentMethod is put on the supply itself; the second
        // test leaves this out.
        supply.add("paymentMethod", FenroTorPart.addPaymentMethod(server, "rui@example.pt", 31, 1000, 1, "2222"));
        supply.addProperty("consumptionType", 1);
        ProfilePart.addConsumption(server, "rui@example.pt", supply);
        // openReceipt returns only once the rows and the progress state have arrived, so the
        // button checks below see the finished screen.
        FenroTorServiceFrotaReceiptActivity receipt = openReceipt(app);
        ButtonsRecyclerBinding buttons = (ButtonsRecyclerBinding) receipt.binding;

        assertEquals(View.VISIBLE, buttons.secondButton.getVisibility());
        assertEquals("My consumptions", buttons.secondButton.getText().toString());
        buttons.secondButton.performClick();
        // Runs the looper on the 100 ms clock step so the work posted by the click runs before the
        // finish is checked.
        AppRun.idle(100, 30);
        assertTrue("the receipt stays open", receipt.isFinishing());
        // The started activities are searched instead of the next one alone, because the receipt
        // may start others along the way.
        assertNotNull("the consumptions did not open", AppRun.awaitStartedAmong(ConsumptionsActivity.class, 100, 30));
    }

    /** A receipt that names no payment method still shows its rows, with a dash for the holder's tax number. */
    @Test
    public void receiptWithoutAPaymentMethodShowsItsRows() throws Exception {
        PrioApplication app = AppRun.signIn(server.addUser("rita@example.pt", "secret1", "Rita"));
        JsonObject supply = MonthConsumptionsActivityTest.transaction(5002, "Prio Aveiro", Instant.now().toString(), 30.0);
        supply.addProperty("consumptionType", 1);
        // No paymentMethod is attached, so the receipt has no holder to take a tax number from.
        ProfilePart.addConsumption(server, "rita@example.pt", supply);
        ButtonsRecyclerBinding buttons = (ButtonsRecyclerBinding) openReceipt(app).binding;
        // The list is laid out first so that its rows have views whose texts can be read.
        AppRun.layout(buttons.recyclerView);
        // The message is the full list of texts, so a failure shows what the rows held.
        assertTrue(AppRun.texts(buttons.recyclerView).toString(), AppRun.texts(buttons.recyclerView).contains("-"));
    }

    /** Opens the receipt as the supply screen does once the invoice is registered, and waits for its rows. */
    private static FenroTorServiceFrotaReceiptActivity openReceipt(PrioApplication app) throws InterruptedException {
        // Without this extra the receipt is not opened the way the supply screen opens it once the
        // invoice is registered.
        Intent intent = new Intent(app, FenroTorServiceFrotaReceiptActivity.class).putExtra("EXTRA_FOR_RECEIPT_READY", true);
        FenroTorServiceFrotaReceiptActivity receipt = Robolectric.buildActivity(FenroTorServiceFrotaReceiptActivity.class, intent).setup().get();
        ButtonsRecyclerBinding buttons = (ButtonsRecyclerBinding) receipt.binding;
        // Both conditions must hold together: rows in the adapter and progressVisibility moved off
        // 0. The result is asserted so that a timeout fails here rather than later.
        assertTrue(AppRun.await(() -> buttons.recyclerView.getAdapter().getItemCount() > 0
                && receipt.viewModel.progressVisibility != 0, 100, 30));
        return receipt;
    }
}
