/*
 * Robolectric tests of the consumption details screen against an in-process test server. The first
 * test reaches the details from a tap in the March month list and checks the receipt they show.
 * The second creates a real pump fuelling through the station service endpoints, then presses the
 * send-invoice button and the open-invoice button. It checks that the server recorded the sent
 * invoice and that a PDF file was downloaded. Waiting helpers and the receipt JSON builder come
 * from the month list test.
 */
package prio.app.presentation.view.activities.consumptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.BaseContentBinding;
import bindings.LottieListBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.ConsumptionsPart;
import prio.server.FenroTorPart;
import prio.server.PrioServer;
import prio.server.ProfilePart;

@RunWith(RobolectricTestRunner.class)
public class ConsumptionDetailsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;
    private String token;

    @Before
    public void signIn() {
        // The access token is kept for the station service calls that fuelling makes directly.
        JsonObject tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        token = tokens.get("accessToken").getAsString();
        app = AppRun.signIn(tokens);
        // Receipt 21, dated 2 March of this year at 40.5, is the only March row, which the first
        // test's one-row wait depends on.
        ProfilePart.addConsumption(server, "ana@example.com",
                MonthConsumptionsActivityTest.transaction(21, "Prio Aveiro", LocalDate.now().getYear() + "-03-02T09:15:00Z", 40.5));
    }

    /** A receipt of the month list, tapped, opens its details, which show that receipt from the server. */
    @Test
    public void detailShowsTheTappedReceipt() throws Exception {
        MonthConsumptionsActivity month = Robolectric.buildActivity(MonthConsumptionsActivity.class,
                MonthConsumptionsActivityTest.monthIntent(3)).setup().get();
        RecyclerView list = ((LottieListBinding) month.binding).recyclerView;
        // The adapter is filled asynchronously from the server, so the test waits for exactly one
        // row.
        MonthConsumptionsActivityTest.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Without a layout pass the list has no child view to click.
        AppRun.layout(list);
        list.getChildAt(0).performClick();

        // Robolectric records the started intent instead of launching it, so the details screen is
        // built from that intent by hand.
        Intent next = shadowOf(month).getNextStartedActivity();
        assertEquals(ConsumptionDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The default -1 makes a missing id extra fail the check.
        assertEquals(21, next.getIntExtra("EXTRA_FOR_CONSUMPTION_MODEL_ID", -1));
        ConsumptionDetailsActivity detail = Robolectric.buildActivity(ConsumptionDetailsActivity.class, next).setup().get();
        MonthConsumptionsActivityTest.waitUntil(() ->
                AppRun.texts(detail.binding.getRoot()).contains("Prio Aveiro"));
        // The receipt's day, as the lists show it (not the server's timestamp).
        assertTrue(AppRun.texts(detail.binding.getRoot()).contains("02/03/" + LocalDate.now().getYear()));
    }

    /**
     * The receipt of a fuelling at the pump, its buttons: the primary one has the server send the
     * invoice and says so; the other downloads the invoice's file and opens it (with no PDF viewer
     * here, the store's search for one).
     */
    @Test
    public void receiptButtonsSendAndOpenTheInvoice() throws Exception {
        int id = fuelling();
        // The download needs the storage permission granted before the button is clicked.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ConsumptionDetailsActivity detail = Robolectric.buildActivity(ConsumptionDetailsActivity.class,
                new Intent(app, ConsumptionDetailsActivity.class).putExtra("EXTRA_FOR_CONSUMPTION_MODEL_ID", id)).setup().get();
        BaseContentBinding binding = (BaseContentBinding) detail.binding;
        MonthConsumptionsActivityTest.waitUntil(() -> AppRun.texts(binding.getRoot()).contains("Prio Aveiro"));

        binding.primaryButton.performClick();
        // The confirmation text is read from the app's own string resources, so the check follows
        // the app's wording.
        String sent = detail.getString(2131886839);
        // The dialog appears once the server answers, so the latest dialog is polled until its
        // views contain the confirmation text.
        AppRun.assertAwait(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && AppRun.texts(dialog.getWindow().getDecorView()).contains(sent);
        }, 50, 20);
        // The server part keeps the ids of invoices it was asked to send; the first one must be
        // this receipt.
        assertEquals(id, (int) ConsumptionsPart.of(server).invoicesSent.get(0));

        // Reopens the click debounce; otherwise the second button's click would be ignored.
        AppRun.letClicksReset();
        AppRun.layout(binding.getRoot());
        // The secondary action must be both visible and laid out with real height, not only
        // present in the layout.
        assertTrue(binding.secondaryAction.isShown() && binding.secondaryAction.getHeight() > 0);
        assertEquals(java.util.List.of("Open the invoice"), AppRun.texts(binding.secondaryAction));
        binding.secondaryAction.performClick();
        // The download finishes asynchronously, so the test waits for the next started intent to
        // appear.
        Intent viewer = AppRun.awaitValue(() -> shadowOf(detail).getNextStartedActivity(), 50, 20);
        // With no PDF viewer in the Robolectric environment, the app's fallback opens a store
        // search instead.
        assertEquals("market://search?q=pdf", String.valueOf(viewer.getData()));
        File invoice = new File(detail.getExternalFilesDir(null), "invoice_" + id + ".pdf");
        // A downloaded PDF starts with the "%PDF" header bytes.
        assertTrue(new String(Files.readAllBytes(invoice.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));
    }

    /** 20 euros of diesel at Prio Aveiro's pump 2, paid with the user's card as the pump's screens pay it, polled to its invoice; its id. */
    private int fuelling() throws Exception {
        // Payment method 11 matches the paymentProfileId sent in the authorize body.
        FenroTorPart.addPaymentMethod(server, "ana@example.com", 11, 2, 1, "4242");
        String service = "api/v2/station/service/";
        // The authorize response's transactionId doubles as the receipt id that fuelling returns.
        int id = JsonParser.parseString(AppRun.call(server, token, "POST", service + "authorize",
                "{\"terminal\":\"T-AVR\",\"paymentProfileId\":11,\"amount\":20}")).getAsJsonObject().get("transactionId").getAsInt();
        // One status read happens before the reserve call, following the same order as the pump
        // flow.
        AppRun.call(server, token, "GET", service + "status/" + id, null);
        AppRun.call(server, token, "POST", service + "GA1/reserve", "{\"pump\":{\"deviceNumber\":2},\"fuelId\":\"2101\"}");
        String status = "";
        // Polls the status at most 50 times until it carries status code 312; the id is returned
        // whether or not that code arrived.
        for (int poll = 0; poll < 50 && !status.contains("\"statusCode\":312"); poll++) {
            status = AppRun.call(server, token, "GET", service + "status/" + id, null);
        }
        return id;
    }
}
