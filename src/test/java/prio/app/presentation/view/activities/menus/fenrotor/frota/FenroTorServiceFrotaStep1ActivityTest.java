package prio.app.presentation.view.activities.menus.fenrotor.frota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fenrotor.FenroTorViewModel;
import app.frota.IndicatorViewModel;
import app.ui.binding.CoordinatorFormBinding;
import app.ui.binding.PagerLoadingBinding;
import app.ui.binding.PinBinding;
import app.ui.binding.SuffixInputBinding2;
import app.ui.listener.DebouncedClickListener;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.server.PrioServer;

/**
 * The fleet-card payment at the pump before the PIN, as a signed-in user whose only accepted
 * method is a fleet card runs it: the FenroTor screen, step 1 (pump and fuel), step 2 (amount),
 * the value picker (another amount), the PIN screen and step 3, which closes steps 1 and 2.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceFrotaStep1ActivityTest {
    private static PrioServer server;
    private static JsonObject tokens;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PrioServer.start(0);
        server.pointApp();
        tokens = server.addUser("rui@example.pt", "segredo1", "Rui Costa");
        // The fleet card (its PIN is 4321), registered as the app does, which the fleet company approves.
        prio.app.AppRun.call(server, tokens.get("accessToken").getAsString(), "POST", "api/v2/paymentmethod",
                "{\"method\":\"FROTA\",\"cardNumber\":\"7077000033334444\",\"pin\":\"4321\"}");
        prio.app.AppRun.approveFleetCard(server, "7077000033334444", true);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fleetStepsLeadThroughThePinToStep3WhichClosesThem() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DebouncedClickListener.clickAllowed = true;
        PrioApplication app = (PrioApplication) application;
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), tokens.get("authType").getAsString()));
        app.userRepository.loadProfile().blockingAwait();

        FenroTorActivity map = Robolectric.buildActivity(FenroTorActivity.class, new Intent(application, FenroTorActivity.class)).setup().get();
        FenroTorViewModel mapModel = (FenroTorViewModel) map.viewModel;
        for (Station station : (List<Station>) mapModel.stationsManager.getStations().blockingGet()) {
            if ("GA1".equals(station.getGasodataId())) {
                mapModel.selectStation(station);
            }
        }
        mapModel.startFenroTorFlow(true);
        Intent step1Intent = awaitStarted(application, FenroTorServiceFrotaStep1Activity.class);
        assertNotNull("the FenroTor screen opened no fleet step 1", step1Intent);

        // Step 1: pump 2 and its first fuel.
        FenroTorServiceFrotaStep1Activity step1 = Robolectric.buildActivity(FenroTorServiceFrotaStep1Activity.class, step1Intent).setup().get();
        IndicatorViewModel step1Model = (IndicatorViewModel) step1.viewModel;
        assertTrue("no pumps loaded", await(() -> !step1Model.pageItems.isEmpty()));
        for (Object item : (List<?>) step1Model.pageItems.get(0)) {
            Pump pump = (Pump) ((android.util.Pair<?, ?>) item).first;
            if (pump.getNumber() == 2) {
                step1.dialogEvents.firstDialogEvents.accept(new android.util.Pair<>(pump, 1));
            }
        }
        Fuel fuel = (Fuel) ((Iterable<?>) step1Model.fuelsByPump.get(2)).iterator().next();
        step1.dialogEvents.secondDialogEvents.accept(new android.util.Pair<>(fuel, 1));
        idle();
        ((PagerLoadingBinding) step1.binding).actionButton.performClick();
        Intent step2Intent = awaitStarted(application, FenroTorServiceFrotaStep2Activity.class);
        assertNotNull("step 1 opened no step 2", step2Intent);

        // Step 2: another amount, typed in the value picker.
        FenroTorServiceFrotaStep2Activity step2 = Robolectric.buildActivity(FenroTorServiceFrotaStep2Activity.class, step2Intent).setup().get();
        RecyclerView amounts = ((CoordinatorFormBinding) step2.binding).recyclerView;
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        idle();
        // Each amount tile shows its amount.
        assertTrue(prio.app.AppRun.texts(amounts.findViewHolderForAdapterPosition(0).itemView)
                .contains("30 L"));
        amounts.findViewHolderForAdapterPosition(amounts.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent pickerIntent = awaitStarted(application, FenroTorServiceFrotaValuePickerActivity.class);
        assertNotNull("step 2 opened no value picker", pickerIntent);
        FenroTorServiceFrotaValuePickerActivity picker = Robolectric.buildActivity(FenroTorServiceFrotaValuePickerActivity.class, pickerIntent).setup().get();
        ((SuffixInputBinding2) picker.binding).inputEditText.setText("45");
        idle();
        ((SuffixInputBinding2) picker.binding).submitButton.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(step2).receiveResult(shadowOf(step2).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        ((CoordinatorFormBinding) step2.binding).button.performClick();
        Intent pinIntent = awaitStarted(application, FenroTorServiceFrotaPinActivity.class);
        assertNotNull("step 2 opened no PIN screen", pinIntent);

        // The PIN screen pays for what the steps stored.
        FenroTorTransaction.Frota transaction = app.userRepository.sharedPrefs.loadLastFrotaTransaction();
        assertEquals(Integer.valueOf(2), transaction.getPumpNumber());
        assertEquals(fuel.getId(), transaction.getFuelId());
        assertEquals(Integer.valueOf(45), transaction.getLitersQuantity());
        FenroTorServiceFrotaPinActivity pin = Robolectric.buildActivity(FenroTorServiceFrotaPinActivity.class, pinIntent).setup().get();
        idle();

        // The card's PIN opens step 3 (the driver's data), which closes steps 1 and 2.
        for (char digit : "4321".toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + (digit - '0');
            ((PinBinding) pin.binding).pinView.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
        Intent step3Intent = awaitStarted(application, FenroTorServiceFrotaStep3Activity.class);
        assertNotNull("the PIN opened no step 3", step3Intent);
        assertFalse(step1.isFinishing() || step2.isFinishing());
        Robolectric.buildActivity(FenroTorServiceFrotaStep3Activity.class, step3Intent).setup();
        assertTrue("fleet steps 1 and 2 stay open", step1.isFinishing() && step2.isFinishing());
    }

    private static Intent awaitStarted(Application application, Class<? extends Activity> screen) throws InterruptedException {
        for (int step = 0; step < 400; step++) {
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
            idle();
        }
        return null;
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 400 && !condition.getAsBoolean(); step++) {
            idle();
        }
        return condition.getAsBoolean();
    }

    /** A quarter of a second of the main looper: more than the click debounce (200 ms). */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Thread.sleep(30);
    }
}
