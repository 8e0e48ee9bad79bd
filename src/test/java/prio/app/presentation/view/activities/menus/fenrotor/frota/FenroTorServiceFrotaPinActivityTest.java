package prio.app.presentation.view.activities.menus.fenrotor.frota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ButtonsRecyclerBinding;
import app.ui.binding.DetailsBinding;
import app.ui.binding.DetailsFormBinding;
import app.ui.binding.ListActionsBinding;
import app.ui.binding.PinBinding;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodState;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.StationBrand;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;
import prio.app.presentation.view.views.PinView;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceFrotaPinActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void rightPinAuthorisesTheSupplyThroughToTheReceipt() throws Exception {
        FenroTorServiceFrotaPinActivity pin = openPinScreen("eva@example.pt");
        type(pin, "1234");
        await(pin::isFinishing);

        Intent next = shadowOf(pin).getNextStartedActivity();
        assertEquals(FenroTorServiceFrotaStep3Activity.class.getName(), next.getComponent().getClassName());

        // Step 3: the odometer and the driver's id, then on to the summary.
        FenroTorServiceFrotaStep3Activity step3 = Robolectric.buildActivity(FenroTorServiceFrotaStep3Activity.class, next).setup().get();
        DetailsFormBinding form = (DetailsFormBinding) step3.binding;
        form.suffixInput.setText("123456");
        form.nameInput.setText("D-042");
        shadowOf(Looper.getMainLooper()).idle();
        form.cancelButton.performClick();
        await(step3::isFinishing);
        FenroTorTransaction.Frota transaction = ((PrioApplication) RuntimeEnvironment.getApplication())
                .userRepository.sharedPrefs.loadLastFrotaTransaction();
        assertEquals(Integer.valueOf(123456), transaction.getTotalKilometers());
        assertEquals("D-042", transaction.getDriverId());
        Intent resumeIntent = shadowOf(step3).getNextStartedActivity();
        assertEquals(FenroTorServiceFrotaResumeActivity.class.getName(), resumeIntent.getComponent().getClassName());

        // The summary starts the supply: the pump is reserved and the supply screen follows it.
        FenroTorServiceFrotaResumeActivity resume = Robolectric.buildActivity(FenroTorServiceFrotaResumeActivity.class, resumeIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The button that cancels the fuelling (after asking) says so.
        assertEquals(resume.getString(prio.app.R.string.frota_cancel), ((ListActionsBinding) resume.binding).secondaryButton.getText().toString());
        // Its rows name the pump, the driver and the odometer, and the total is in litres.
        View summary = ((ListActionsBinding) resume.binding).actionList;
        List<String> rowsShown = Arrays.asList("Pump", "2", "Driver", "D-042", "Odometer", "123456", "40 L");
        assertTrue(AppRun.await(() -> shows(summary, rowsShown), 100, 30));
        ((ListActionsBinding) resume.binding).tertiaryButton.performClick();
        await(resume::isFinishing);
        Intent supply = shadowOf(resume).getNextStartedActivity();
        assertEquals(FenroTorServiceFrotaSupplyActivity.class.getName(), supply.getComponent().getClassName());
        int transactionId = supply.getIntExtra("EXTRA_TRANSACTION_ID", -1);

        // The supply screen follows the pump until the supply has finished, then the receipt follows.
        // It greets the driver and offers help and cancel (and a retry); help opens the app's help.
        FenroTorServiceFrotaSupplyActivity supplying = Robolectric.buildActivity(FenroTorServiceFrotaSupplyActivity.class, supply).setup().get();
        DetailsBinding fuelling = (DetailsBinding) supplying.binding;
        assertEquals(Arrays.asList("Hello, Eva", "Help", "Cancel", "Try again"), Arrays.asList(fuelling.titleView.getText().toString(),
                fuelling.diagnosticsLabel.getText().toString(), fuelling.infoButton.getText().toString(), fuelling.cancelButton.getText().toString()));
        assertTrue(AppRun.texts(supplying.getWindow().getDecorView()).containsAll(Arrays.asList("Hello, Eva", "Help", "Cancel")));
        fuelling.diagnosticsLabel.performClick();
        Map<Class<?>, Intent> started = AppRun.awaitAllStarted(100, 30, SupportActivity.class, FenroTorServiceFrotaReceiptActivity.class);
        assertNotNull("help opened nothing", started.get(SupportActivity.class));
        Intent receiptIntent = started.get(FenroTorServiceFrotaReceiptActivity.class);
        assertNotNull("the supply opened no receipt", receiptIntent);
        assertTrue(transactionId >= 5000);

        // The receipt: the fuel supplied, the driver's id and the odometer, each under its name.
        FenroTorServiceFrotaReceiptActivity receipt = Robolectric.buildActivity(FenroTorServiceFrotaReceiptActivity.class, receiptIntent).setup().get();
        View rows = ((ButtonsRecyclerBinding) receipt.binding).recyclerView;
        assertTrue(AppRun.await(() -> shows(rows, Arrays.asList("40.00 L", "Driver", "D-042", "Odometer", "123456")), 100, 30));
    }

    @Test
    public void wrongPinShowsItsError() throws Exception {
        FenroTorServiceFrotaPinActivity pin = openPinScreen("filipe@example.pt");
        type(pin, "9999");
        await(() -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(pin.isFinishing());
        // The typed digits are cleared for another try.
        assertEquals("", ((PinBinding) pin.binding).pinView.getPin());
    }

    @Test
    public void repeatedWrongPinsWarnOfTheLastTryThenBlockTheCard() throws Exception {
        FenroTorServiceFrotaPinActivity pin = openPinScreen("gabriel@example.pt");
        type(pin, "1111");
        await(() -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        type(pin, "2222");
        await(() -> "Wrong PIN. You have one try left.".equals(ShadowToast.getTextOfLatestToast()));
        type(pin, "3333");
        await(() -> "Too many wrong PINs. The card is blocked.".equals(ShadowToast.getTextOfLatestToast()));
        // Once blocked, even the right PIN is refused.
        int shown = ShadowToast.shownToastCount();
        type(pin, "1234");
        await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("Too many wrong PINs. The card is blocked.", ShadowToast.getTextOfLatestToast());
        assertFalse(pin.isFinishing());
    }

    /** A signed-in user with a fleet card, at the PIN step of a fleet supply (as step 2 leaves it). */
    private static FenroTorServiceFrotaPinActivity openPinScreen(String email) throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        JsonObject tokens = server.addUser(email, "secret1", "Eva");
        AppRun.signIn(tokens);
        JsonObject card = JsonParser.parseString(AppRun.call(server, tokens.get("accessToken").getAsString(), "POST", "api/v2/paymentmethod",
                "{\"method\":\"FROTA\",\"cardNumber\":\"7077000011112222\",\"pin\":\"1234\"}")).getAsJsonObject();
        PaymentMethod method = new PaymentMethod.ProfessionalCardBuilder().id(card.get("id").getAsInt())
                .state(PaymentMethodState.ACCEPTED).type(PaymentMethodType.FROTA).number("7077000011112222").build();
        app.userRepository.sharedPrefs.saveFrotaTransaction(new FenroTorTransaction.Frota(null, "GD1", StationBrand.PRIO, 1,
                "Prio Aveiro", "Avenida Central 1", 2, "2", "2", method, 40, null, null, null));

        Intent intent = new Intent(app, FenroTorServiceFrotaPinActivity.class);
        FenroTorServiceFrotaPinActivity pin = Robolectric.buildActivity(FenroTorServiceFrotaPinActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return pin;
    }

    private static void type(FenroTorServiceFrotaPinActivity pin, String digits) {
        PinView pinView = ((PinBinding) pin.binding).pinView;
        for (char digit : digits.toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + (digit - '0');
            pinView.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }

    /** Whether the list, laid out as a phone screen, shows all the texts. */
    private static boolean shows(View list, List<String> texts) {
        AppRun.layout(list);
        return AppRun.texts(list).containsAll(texts);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out", AppRun.await(condition, 100, 30));
    }
}
