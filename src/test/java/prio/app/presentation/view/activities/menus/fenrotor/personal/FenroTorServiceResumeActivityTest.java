/*
 * Robolectric tests of the summary's start-supply button. The server is started in @BeforeClass
 * and stopped in @AfterClass instead of by a rule, and it is seeded with the payer and a second
 * user who has a payment method. The first test has the second user authorize and reserve pump 1
 * at GA1 through direct API calls. It then taps start supply three times: first for the
 * pump-in-use warning, then, after cancelling the payer's authorization, for the rejected warning,
 * then at GL2 for the timeout. The second test starts fuelling at pump 2, cancels it through the
 * confirm dialog, and checks the server's status and an empty consumption list. reachSummary walks
 * PersonalPumpFlow on a 100 ms step and taps pay.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.fenrotor.FenroTorViewModel;
import app.ui.listener.DebouncedClickListener;
import app.presentation.home.FenroTorPersonalViewModel;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.PagerIndicatorBinding2;
import app.ui.binding.PaymentSheetBinding;
import app.ui.binding.PromotionLoadingBinding;
import prio.app.AppRun;
import prio.app.R;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpInUseActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpRejectedActivity;
import prio.app.presentation.view.activities.warnings.WarningForTransactionTimeoutActivity;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/**
 * The summary's "start supply" when the pump does not take the reservation: each answer of the
 * server opens its warning screen (pump in use, pump rejected, no answer from the pump), which says so.
 * When it does, the fuelling that follows can be cancelled while it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceResumeActivityTest {
    /**
     * Shared by both tests with no reset between them. The second test uses pump 2, so the
     * reservation the first test makes on pump 1 does not get in its way.
     */
    private static PrioServer server;
    private static JsonObject ana;
    /**
     * The second user's tokens, used only to take pump 1 before the payer asks for it.
     */
    private static JsonObject rui;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.startServer();
        ana = PersonalPumpFlow.addPayer(server);
        rui = server.addUser("rui@example.pt", "segredo2", "Rui Costa");
        // The 12 given here matches the paymentProfileId named by the authorize request in the
        // first test.
        FenroTorPart.addPaymentMethod(server, "rui@example.pt", 12, 1, 1, "5555");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void refusedReservationsOpenTheirWarnings() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The click debounce is one static gate; a test before this one may have left it shut.
        DebouncedClickListener.clickAllowed = true;
        // Another driver holds pump 1 at Aveiro.
        int held = call(rui, "POST", "api/v2/station/service/authorize",
                "{\"amount\":30,\"paymentProfileId\":12,\"billingProfileId\":-1,\"purchaseToken\":\"\",\"pin\":\"\",\"terminal\":\"T-AVR\"}")
                .get("transactionId").getAsInt();
        // Reads the held transaction's status before the reservation. The reservation then puts
        // pump 1 at GA1 under the second user, for fuel 3200.
        call(rui, "GET", "api/v2/station/service/status/" + held, null);
        call(rui, "POST", "api/v2/station/service/GA1/reserve", "{\"pump\":{\"deviceNumber\":1,\"name\":\"Bomba 1\",\"fuelIds\":[]},\"fuelId\":\"3200\"}");
        // The payer signs in only after the pump is taken, so her first request already finds it
        // held.
        signIn(application);

        FenroTorServiceResumeActivity resume = reachSummary(application, "GA1", 1);
        ((DetailPanelBinding) resume.binding).tertiaryButton.performClick();
        Intent inUse = awaitStarted(application, WarningForPumpInUseActivity.class);
        assertNotNull("pump in use", inUse);
        // The warning is built from its started intent, and its window's texts must contain its
        // own string resource.
        assertShows(Robolectric.buildActivity(WarningForPumpInUseActivity.class, inUse).setup().get(), R.string.warning_pump_in_use);

        // The payment's authorization is cancelled before the pump is asked again.
        call(ana, "PUT", "api/v2/station/service/cancel/active", null);
        // The warning may open before the first click's debounce (200 ms) has passed; a user taps again later.
        AppRun.letClicksReset();
        ((DetailPanelBinding) resume.binding).tertiaryButton.performClick();
        Intent rejected = awaitStarted(application, WarningForPumpRejectedActivity.class);
        assertNotNull("pump rejected", rejected);
        assertShows(Robolectric.buildActivity(WarningForPumpRejectedActivity.class, rejected).setup().get(), R.string.warning_pump_rejected);

        // Lisboa's pump controller does not answer.
        resume = reachSummary(application, "GL2", 2);
        ((DetailPanelBinding) resume.binding).tertiaryButton.performClick();
        // A new summary, reached through the full flow again for GL2's pump 2, because the earlier
        // one stays on the GA1 pump.
        Intent timeout = awaitStarted(application, WarningForTransactionTimeoutActivity.class);
        assertNotNull("no answer", timeout);
        assertShows(Robolectric.buildActivity(WarningForTransactionTimeoutActivity.class, timeout).setup().get(), R.string.warning_transaction_timeout);
    }

    @Test
    public void runningFuellingCancelledGoesBackToTheMapWithNoReceipt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DebouncedClickListener.clickAllowed = true;
        signIn(application);
        FenroTorServiceResumeActivity resume = reachSummary(application, "GA1", 2);
        ((DetailPanelBinding) resume.binding).tertiaryButton.performClick();
        // The supply screen's intent carries EXTRA_TRANSACTION_ID, which is used below to ask the
        // server how the fuelling ended.
        FenroTorServiceSupplyActivity supply = Robolectric.buildActivity(FenroTorServiceSupplyActivity.class,
                awaitStarted(application, FenroTorServiceSupplyActivity.class)).setup().get();

        // While the pump delivers, Cancel asks first; Yes cancels the fuelling and goes back to the map.
        ((PromotionLoadingBinding) supply.binding).primaryButton.performClick();
        // The dialog is found as the latest one Robolectric recorded, and its text must be the
        // cancel question before Yes is tapped.
        AppRun.assertAwait(() -> AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(supply.getString(R.string.message_d8)), 100, 30);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("the map did not open", awaitStarted(application, FenroTorActivity.class));
        assertTrue(supply.isFinishing());
        // The server's fuelling ended cancelled (513); no receipt follows, in the app or in the user's consumptions.
        AppRun.idle(100, 4000);
        // The -1 default would query a transaction that does not exist, so a missing extra fails
        // here.
        assertEquals(513, call(ana, "GET", "api/v2/station/service/status/" + supply.getIntent().getIntExtra("EXTRA_TRANSACTION_ID", -1), null)
                .get("statusCode").getAsInt());
        // Zero wait, because the long idle above has already passed; any started receipt would now
        // be on record.
        assertNull(AppRun.awaitStartedAmong(FenroTorServiceReceiptActivity.class, 0, 0));
        // The list is queried for today's date in UTC and must be an empty JSON array. AppRun.call
        // is used directly because call() below expects an object.
        assertEquals("[]", AppRun.call(server, ana.get("accessToken").getAsString(), "GET",
                "api/v2/consumption/list?date=" + java.time.LocalDate.now(java.time.ZoneOffset.UTC), null));
    }

    /** The FenroTor screen, step 1 (the pump, its first fuel) and step 2 (20 euros, paid), to the summary. */
    private static FenroTorServiceResumeActivity reachSummary(Application application, String gasodataId, int pumpNumber) throws Exception {
        // The 100 ms clock step of this class is used for the whole walk to step 2.
        FenroTorServiceStep2Activity step2 = PersonalPumpFlow.reachStep2(application, gasodataId, pumpNumber, 100);
        ((PaymentSheetBinding) step2.binding).payButton.performClick();
        return Robolectric.buildActivity(FenroTorServiceResumeActivity.class,
                awaitStarted(application, FenroTorServiceResumeActivity.class)).setup().get();
    }

    /** The warning screen shows its message. */
    private static void assertShows(Activity warning, int message) {
        // The assertion message lists every text shown, so a failure shows what the warning
        // displayed.
        List<String> shown = AppRun.texts(warning.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(warning.getString(message)));
    }

    private static void signIn(Application application) {
        AppRun.signIn(ana);
    }

    /** A request of another app (or of the bank) to the server, with the user's token. */
    private static JsonObject call(JsonObject tokens, String method, String path, String body) throws Exception {
        // The response is parsed as a JSON object; Gson's getAsJsonObject throws if the server
        // answers with an array or a primitive. A null body sends no payload.
        return JsonParser.parseString(AppRun.call(server, tokens.get("accessToken").getAsString(), method, path, body)).getAsJsonObject();
    }

    private static Intent awaitStarted(Application application, Class<? extends Activity> screen) throws InterruptedException {
        // Waits on the 100 ms step for the screen to start, and returns its intent.
        return AppRun.awaitStarted(application, screen, 100, 30);
    }
}
