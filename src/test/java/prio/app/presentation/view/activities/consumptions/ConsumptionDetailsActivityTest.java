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

import java.io.File;

import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.BaseContentBinding;
import bindings.LottieListBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.ConsumptionsPart;
import prio.server.PrioServer;
import prio.server.ProfilePart;

@RunWith(RobolectricTestRunner.class)
public class ConsumptionDetailsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;

    @Before
    public void signIn() {
        app = AppRun.signIn(server.addUser("ana@example.com", "secret1", "Ana Silva"));
        ProfilePart.addConsumption(server, "ana@example.com",
                MonthConsumptionsActivityTest.transaction(21, "Prio Aveiro", LocalDate.now().getYear() + "-03-02T09:15:00Z", 40.5));
    }

    /** A receipt of the month list, tapped, opens its details, which show that receipt from the server. */
    @Test
    public void detailShowsTheTappedReceipt() throws Exception {
        MonthConsumptionsActivity month = Robolectric.buildActivity(MonthConsumptionsActivity.class,
                MonthConsumptionsActivityTest.monthIntent(3)).setup().get();
        RecyclerView list = ((LottieListBinding) month.binding).recyclerView;
        MonthConsumptionsActivityTest.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        AppRun.layout(list);
        list.getChildAt(0).performClick();

        Intent next = shadowOf(month).getNextStartedActivity();
        assertEquals(ConsumptionDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, next.getIntExtra("EXTRA_FOR_CONSUMPTION_MODEL_ID", -1));
        ConsumptionDetailsActivity detail = Robolectric.buildActivity(ConsumptionDetailsActivity.class, next).setup().get();
        MonthConsumptionsActivityTest.waitUntil(() ->
                AppRun.texts(detail.binding.getRoot()).contains("Prio Aveiro"));
        // The receipt's day, as the lists show it (not the server's timestamp).
        assertTrue(AppRun.texts(detail.binding.getRoot()).contains("02/03/" + LocalDate.now().getYear()));
    }

    /**
     * The receipt's buttons: the primary one has the server send the invoice and says so; the other
     * downloads the invoice's file and opens it (with no PDF viewer here, the store's search for one).
     */
    @Test
    public void receiptButtonsSendAndOpenTheInvoice() throws Exception {
        JsonObject receipt = MonthConsumptionsActivityTest.transaction(23, "Prio Porto", LocalDate.now().getYear() + "-03-05T09:15:00Z", 30.0);
        receipt.addProperty("invoiceUrl", ConsumptionsPart.invoiceUrl(server, 23));
        ProfilePart.addConsumption(server, "ana@example.com", receipt);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ConsumptionDetailsActivity detail = Robolectric.buildActivity(ConsumptionDetailsActivity.class,
                new Intent(app, ConsumptionDetailsActivity.class).putExtra("EXTRA_FOR_CONSUMPTION_MODEL_ID", 23)).setup().get();
        BaseContentBinding binding = (BaseContentBinding) detail.binding;
        MonthConsumptionsActivityTest.waitUntil(() -> AppRun.texts(binding.getRoot()).contains("Prio Porto"));

        binding.primaryButton.performClick();
        String sent = detail.getString(2131886839);
        AppRun.assertAwait(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && AppRun.texts(dialog.getWindow().getDecorView()).contains(sent);
        }, 50, 20);
        assertEquals(23, (int) ConsumptionsPart.of(server).invoicesSent.get(0));

        AppRun.letClicksReset();
        binding.secondaryAction.performClick();
        Intent viewer = AppRun.awaitValue(() -> shadowOf(detail).getNextStartedActivity(), 50, 20);
        assertEquals("market://search?q=pdf", String.valueOf(viewer.getData()));
        assertTrue(new File(detail.getExternalFilesDir(null), "invoice_23.pdf").exists());
    }
}
