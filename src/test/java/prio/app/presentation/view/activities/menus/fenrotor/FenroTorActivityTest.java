package prio.app.presentation.view.activities.menus.fenrotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fenrotor.FenroTorViewModel;
import app.presentation.home.FenroTorPaymentViewModel;
import app.presentation.home.FenroTorPersonalViewModel;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.PagerIndicatorBinding2;
import app.ui.binding.PaymentSheetBinding;
import app.ui.listener.DebouncedClickListener;
import prio.app.AppRun;
import prio.app.common.models.Optional;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.PetroStation;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceReceiptActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceResumeActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/**
 * The personal payment at the pump, screen by screen, as a signed-in user with an accepted card
 * runs it against the server stand-in: the FenroTor screen, step 1 (pump and fuel), step 2
 * (amount and pay), the summary (reserve the pump), the fuelling and the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static JsonObject tokens;

    @BeforeClass
    public static void seedServer() throws Exception {
        tokens = server.addUser("ana@example.pt", "segredo1", "Ana Silva");
        FenroTorPart.addPaymentMethod(server, "ana@example.pt", 11, 2, 1, "4242");
        FenroTorPart.addNif(server, "ana@example.pt", 21, "Ana Silva", "123456789", true);
    }

    @Test
    public void personalPaymentRunsFromTheStationToTheReceipt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The click debounce is one static gate; a test before this one may have left it shut.
        DebouncedClickListener.clickAllowed = true;
        signIn(application);

        FenroTorActivity map = Robolectric.buildActivity(FenroTorActivity.class,
                new Intent(application, FenroTorActivity.class)).setup().get();
        FenroTorViewModel mapModel = (FenroTorViewModel) map.viewModel;
        List<Station> stations = (List<Station>) mapModel.stationsManager.getStations().blockingGet();
        Station aveiro = null;
        for (Station station : stations) {
            if ("GA1".equals(station.getGasodataId())) {
                aveiro = station;
            }
        }
        assertTrue(aveiro instanceof PetroStation);
        mapModel.selectStation(aveiro);
        mapModel.startFenroTorFlow(true);
        Intent step1Intent = awaitStarted(application, FenroTorServiceStep1Activity.class);
        assertNotNull("the FenroTor screen opened no step 1", step1Intent);

        // Step 1: the station's pumps and fuels come from the server; pump 2 and diesel are picked.
        FenroTorServiceStep1Activity step1 = Robolectric.buildActivity(FenroTorServiceStep1Activity.class, step1Intent).setup().get();
        FenroTorPersonalViewModel step1Model = (FenroTorPersonalViewModel) step1.viewModel;
        assertTrue("no pumps loaded", await(() -> !step1Model.pumpPages.isEmpty()));
        Pump pump2 = null;
        for (Object item : (List<?>) step1Model.pumpPages.get(0)) {
            Pump pump = (Pump) ((android.util.Pair<?, ?>) item).first;
            if (pump.getNumber() == 2) {
                pump2 = pump;
            }
        }
        assertNotNull(pump2);
        step1.dialogEvents.firstDialogEvents.accept(new android.util.Pair<>(pump2, 1));
        Fuel diesel = null;
        for (Object fuel : (Iterable<?>) step1Model.fuelsByPump.get(2)) {
            diesel = (Fuel) fuel;
        }
        assertEquals("GAS", diesel.getId());
        step1.dialogEvents.secondDialogEvents.accept(new android.util.Pair<>(diesel, 1));
        idle();
        ((PagerIndicatorBinding2) step1.binding).retryButton.performClick();
        Intent step2Intent = awaitStarted(application, FenroTorServiceStep2Activity.class);
        assertNotNull("step 1 opened no step 2", step2Intent);

        // Step 2: 20 euros with the card, paid; the server accepts the authorization as it is polled.
        FenroTorServiceStep2Activity step2 = Robolectric.buildActivity(FenroTorServiceStep2Activity.class, step2Intent).setup().get();
        FenroTorPaymentViewModel step2Model = (FenroTorPaymentViewModel) step2.viewModel;
        RecyclerView amounts = ((HomeScreenBinding3) step2.binding).recyclerView;
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(20.0, (Double) ((Optional) step2Model.selectedNif.getValue()).getValue(), 0.001);
        ((PaymentSheetBinding) step2.binding).payButton.performClick();
        Intent resumeIntent = awaitStarted(application, FenroTorServiceResumeActivity.class);
        assertNotNull("step 2 opened no summary", resumeIntent);

        // Summary: the pump is reserved, then the fuelling is followed to the receipt.
        FenroTorServiceResumeActivity resume = Robolectric.buildActivity(FenroTorServiceResumeActivity.class, resumeIntent).setup().get();
        ((DetailPanelBinding) resume.binding).tertiaryButton.performClick();
        Intent supplyIntent = awaitStarted(application, FenroTorServiceSupplyActivity.class);
        assertNotNull("the summary opened no fuelling", supplyIntent);
        Robolectric.buildActivity(FenroTorServiceSupplyActivity.class, supplyIntent).setup().get();
        Intent receiptIntent = awaitStarted(application, FenroTorServiceReceiptActivity.class);
        assertNotNull("the fuelling opened no receipt", receiptIntent);
        FenroTorServiceReceiptActivity receipt = Robolectric.buildActivity(FenroTorServiceReceiptActivity.class, receiptIntent).setup().get();
        assertTrue("the receipt shows no fuelling", await(() -> ((Optional) ((app.presentation.home.FenroTorViewModel) receipt.viewModel).receiptState.getValue()).isPresent()));
    }

    private static void signIn(Application application) {
        AppRun.signIn(tokens);
    }

    private static Intent awaitStarted(Application application, Class<? extends Activity> screen) throws InterruptedException {
        return AppRun.awaitStarted(application, screen, 100, 30);
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppRun.await(condition, 100, 30);
    }

    private static void idle() throws InterruptedException {
        AppRun.idle(100, 30);
    }
}
