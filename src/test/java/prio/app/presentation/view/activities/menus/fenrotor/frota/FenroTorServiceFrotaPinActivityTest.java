/*
 * Fleet pay-at-the-pump tests that start from the PIN screen and cover the right PIN, wrong PINs,
 * a withdrawn approval and a litres limit. openPinScreen signs in a fresh user, approves and
 * registers one shared card, and taps through the map, step 1 and step 2 to reach the PIN screen.
 * It keeps that run's steps 1 and 2 in static fields so tests can check they close or hand them
 * results. The server's approval and litres limit are changed mid-test through its HTTP API. Each
 * later screen is built from the intent the earlier one queued. Robolectric does not deliver
 * activity results, so the results of the value picker and the PIN screen are passed to step 2 by
 * hand.
 */
package prio.app.presentation.view.activities.menus.fenrotor.frota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.frota.HistoryViewModel;
import app.ui.binding.ButtonsRecyclerBinding;
import app.ui.binding.CoordinatorFormBinding;
import app.ui.binding.DetailsBinding;
import app.ui.binding.DetailsFormBinding;
import app.ui.binding.ListActionsBinding;
import app.ui.binding.PinBinding;
import app.ui.binding.SuffixInputBinding2;
import app.ui.listener.DebouncedClickListener;

import prio.app.AppRun;
import prio.app.domain.models.Receipt;
import prio.app.presentation.view.activities.menus.fenrotor.PumpTaps;
import prio.app.presentation.view.activities.menus.settings.SupportActivity;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;
import prio.app.presentation.view.views.PinView;
import prio.server.PrioServer;

/**
 * Every test shares one server and one card; openPinScreen signs up a new user each time and
 * re-approves the card first.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceFrotaPinActivityTest {
    /** The fleet card the fleet company issued (the server stand-in's seed), with its PIN. */
    private static final String CARD = "7077000011112222";
    /**
     * Assigned from the class rule's callback; approvals and limits are changed through it.
     */
    private static PrioServer server;
    /** The steps 1 and 2 that opened the last PIN screen (openPinScreen); step 2 takes the PIN screen's result. */
    private static FenroTorServiceFrotaStep1Activity lastStep1;
    /**
     * Each openPinScreen call overwrites both steps, so they always belong to the most recent run.
     */
    private static FenroTorServiceFrotaStep2Activity lastStep2;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void rightPinAuthorisesTheSupplyThroughToTheReceipt() throws Exception {
        // The quantity typed in step 2's value picker goes through to the receipt.
        FenroTorServiceFrotaPinActivity pin = openPinScreen("eva@example.pt", "45");
        // The PIN registered for the card in openPinScreen; a right PIN finishes the PIN screen.
        type(pin, "1234");
        await(pin::isFinishing);

        // The PIN screen's own shadow holds the screen it started next.
        Intent next = shadowOf(pin).getNextStartedActivity();
        assertEquals(FenroTorServiceFrotaStep3Activity.class.getName(), next.getComponent().getClassName());

        // Step 3 (the driver's data) closes steps 1 and 2; the odometer and the driver's id, then on to the summary.
        assertFalse(lastStep1.isFinishing() || lastStep2.isFinishing());
        FenroTorServiceFrotaStep3Activity step3 = Robolectric.buildActivity(FenroTorServiceFrotaStep3Activity.class, next).setup().get();
        assertTrue("fleet steps 1 and 2 stay open", lastStep1.isFinishing() && lastStep2.isFinishing());
        DetailsFormBinding form = (DetailsFormBinding) step3.binding;
        // The card requires the driver's id, not the odometer, and the fields say so.
        assertEquals(Arrays.asList("Odometer", "Driver ID (required)"), Arrays.asList(String.valueOf(form.suffixLayout.getHint()), String.valueOf(form.nameLayout.getHint())));
        form.suffixInput.setText("123456");
        form.nameInput.setText("D-042");
        // Runs queued main-thread work, so the typed values are in place before the button below
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // On this form the cancelButton is the one that goes on to the summary.
        form.cancelButton.performClick();
        await(step3::isFinishing);
        Intent resumeIntent = shadowOf(step3).getNextStartedActivity();
        assertEquals(FenroTorServiceFrotaResumeActivity.class.getName(), resumeIntent.getComponent().getClassName());

        // The summary starts the supply: the pump is reserved and the supply screen follows it.
        FenroTorServiceFrotaResumeActivity resume = Robolectric.buildActivity(FenroTorServiceFrotaResumeActivity.class, resumeIntent).setup().get();
        // The summary fills its list from queued work, so the main looper is drained before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Its rows name the pump, the driver and the odometer, and the total is in litres.
        View summary = ((ListActionsBinding) resume.binding).actionList;
        // "45 L" is the quantity typed in step 2's value picker and passed through openPinScreen.
        List<String> rowsShown = Arrays.asList("Pump", "2", "Driver", "D-042", "Odometer", "123456", "45 L");
        assertTrue(AppRun.await(() -> shows(summary, rowsShown), 100, 30));
        // The button that cancels the fuelling (after asking) says so.
        assertEquals(resume.getString(prio.app.R.string.frota_cancel), ((ListActionsBinding) resume.binding).secondaryButton.getText().toString());
        ((ListActionsBinding) resume.binding).tertiaryButton.performClick();
        // The tertiary button reserves the pump and finishes the summary, which then starts the
        // supply screen.
        await(resume::isFinishing);
        Intent supply = shadowOf(resume).getNextStartedActivity();
        assertEquals(FenroTorServiceFrotaSupplyActivity.class.getName(), supply.getComponent().getClassName());
        // Defaults to -1 when the extra is missing, which would fail the check below.
        int transactionId = supply.getIntExtra("EXTRA_TRANSACTION_ID", -1);

        // The supply screen follows the pump until the supply has finished, then the receipt follows.
        // It greets the driver and offers help and cancel (and a retry); help opens the app's help.
        FenroTorServiceFrotaSupplyActivity supplying = Robolectric.buildActivity(FenroTorServiceFrotaSupplyActivity.class, supply).setup().get();
        // The binding's label and buttons are read in the order of the expected list: greeting,
        // help, cancel, retry.
        DetailsBinding fuelling = (DetailsBinding) supplying.binding;
        assertEquals(Arrays.asList("Hello, Eva", "Help", "Cancel", "Try again"), Arrays.asList(fuelling.titleView.getText().toString(),
                fuelling.diagnosticsLabel.getText().toString(), fuelling.infoButton.getText().toString(), fuelling.cancelButton.getText().toString()));
        assertTrue(AppRun.texts(supplying.getWindow().getDecorView()).containsAll(Arrays.asList("Hello, Eva", "Help", "Cancel")));
        fuelling.diagnosticsLabel.performClick();
        // The receipt is started by the supply screen itself when the pump reports the end, so
        // both intents are awaited together.
        Map<Class<?>, Intent> started = AppRun.awaitAllStarted(100, 30, SupportActivity.class, FenroTorServiceFrotaReceiptActivity.class);
        assertNotNull("help opened nothing", started.get(SupportActivity.class));
        Intent receiptIntent = started.get(FenroTorServiceFrotaReceiptActivity.class);
        assertNotNull("the supply opened no receipt", receiptIntent);
        // Checked only once the supply has ended, against the id the summary handed to the supply
        // screen.
        assertTrue(transactionId >= 5000);

        // The receipt: the fuelling's own fuel and quantity, the driver's id and the odometer, each
        // under its name; its rows name no station, and the receipt they show is the fuelling's at Aveiro.
        FenroTorServiceFrotaReceiptActivity receipt = Robolectric.buildActivity(FenroTorServiceFrotaReceiptActivity.class, receiptIntent).setup().get();
        View rows = ((ButtonsRecyclerBinding) receipt.binding).recyclerView;
        // The receipt writes the quantity with two decimals ("45.00 L"), while the summary shows
        // "45 L".
        assertTrue(AppRun.await(() -> shows(rows, Arrays.asList("Gasóleo", "45.00 L", "Driver", "D-042", "Odometer", "123456")), 100, 30));
        // The receipt held by the view model is compared by station name, since the rows name no
        // station.
        assertEquals("Prio Aveiro", ((Receipt) ((HistoryViewModel) receipt.viewModel).receiptLiveData.getValue()).getStationName());
    }

    @Test
    public void repeatedWrongPinsWarnOfTheLastTryThenBlockTheCard() throws Exception {
        // With null, step 2's first tile (30 L) is picked and no value picker opens.
        FenroTorServiceFrotaPinActivity pin = openPinScreen("gabriel@example.pt", null);
        // First wrong PIN; each try is typed one key at a time through the PinView.
        type(pin, "1111");
        await(() -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        // The typed digits are cleared for another try.
        assertEquals("", ((PinBinding) pin.binding).pinView.getPin());
        type(pin, "2222");
        // The second wrong PIN warns that one try is left.
        await(() -> "Wrong PIN. You have one try left.".equals(ShadowToast.getTextOfLatestToast()));
        type(pin, "3333");
        // The third wrong PIN blocks the card.
        await(() -> "Too many wrong PINs. The card is blocked.".equals(ShadowToast.getTextOfLatestToast()));
        // Once blocked, even the right PIN is refused.
        int shown = ShadowToast.shownToastCount();
        type(pin, "1234");
        await(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("Too many wrong PINs. The card is blocked.", ShadowToast.getTextOfLatestToast());
        // A blocked card keeps the PIN screen open.
        assertFalse(pin.isFinishing());
    }

    @Test
    public void cardTheFleetCompanyNoLongerApprovesIsRefused() throws Exception {
        // The approval is withdrawn only after the PIN screen is open, so the refusal comes from
        // the PIN check.
        FenroTorServiceFrotaPinActivity pin = openPinScreen("filipe@example.pt", null);
        // The fleet company withdraws its approval while the driver is at the PIN.
        AppRun.approveFleetCard(server, CARD, false);
        type(pin, "1234");
        // The refused card opens the payment-method warning screen rather than step 3.
        Intent warning = AppRun.awaitStartedAmong(WarningForPaymentMethodActivity.class, 100, 30);
        assertTrue("no payment method warning", warning != null);
        WarningForPaymentMethodActivity screen = Robolectric.buildActivity(WarningForPaymentMethodActivity.class, warning).setup().get();
        // The warning screen's texts must include the app's warning_payment_method string.
        assertTrue(AppRun.texts(screen.binding.getRoot()).contains(screen.getString(prio.app.R.string.warning_payment_method)));
    }

    @Test
    public void amountOverTheCardsLimitIsOfferedAtTheLimit() throws Exception {
        FenroTorServiceFrotaPinActivity pin = openPinScreen("ivo@example.pt", null);
        // The fleet company allows the card 20 litres a fuelling; step 2 asked for 30.
        allowLitres(20);
        // With a 20-litre limit and 30 asked for, the PIN screen offers the lower amount instead
        // of going on.
        type(pin, "1234");
        AlertDialog offer = awaitOffer("You can fuel up to 20 litres");
        // Declined, the PIN screen hands the 20 litres back to step 2, which goes on with them.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(pin::isFinishing);
        // Robolectric does not pass results between built activities, so the PIN screen's code and
        // data go to step 2 with an Intent naming the PIN screen.
        shadowOf(lastStep2).receiveResult(new Intent(lastStep2, FenroTorServiceFrotaPinActivity.class),
                shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        RecyclerView amounts = ((CoordinatorFormBinding) lastStep2.binding).recyclerView;
        // Step 2's last tile should now show 20 L and be selected; the list is laid out on each
        // poll so the tile is bound.
        await(() -> {
            AppRun.layout(amounts);
            View tile = amounts.findViewHolderForAdapterPosition(amounts.getAdapter().getItemCount() - 1).itemView;
            return AppRun.texts(tile).contains("20 L") && tile.isSelected();
        });
        // The debounce is reset so that the tap on step 2's button counts.
        AppRun.letClicksReset();
        ((CoordinatorFormBinding) lastStep2.binding).button.performClick();
        // Step 2 knows the card's 20 litres now: a full tank is more, and it says how much the card allows.
        amounts.findViewHolderForAdapterPosition(amounts.getAdapter().getItemCount() - 2).itemView.performClick();
        // The second-to-last tile stands for a full tank, which is more than 20 litres; step 2
        // answers with its own limit dialog.
        AppRun.letClicksReset();
        ((CoordinatorFormBinding) lastStep2.binding).button.performClick();
        // The positive button closes the limit dialog, and the flow goes on to the PIN screen.
        awaitOffer("The card allows at most 20.00 litres.").getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Now the company allows 15; accepted, the offer pays for 15 litres and step 3 follows.
        pin = Robolectric.buildActivity(FenroTorServiceFrotaPinActivity.class, started(FenroTorServiceFrotaPinActivity.class)).setup().get();
        // Lets the new PIN screen's start-up work finish before the limit changes.
        AppRun.idle(400, 0);
        // The limit drops to 15 after the PIN screen opens, so the PIN check sees the new value.
        allowLitres(15);
        type(pin, "1234");
        // Accepting goes on with 15 litres and opens step 3.
        awaitOffer("You can fuel up to 15 litres").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Step 3 (the driver's id) on to the summary, which totals the 15 litres.
        FenroTorServiceFrotaStep3Activity step3 = Robolectric.buildActivity(FenroTorServiceFrotaStep3Activity.class,
                started(FenroTorServiceFrotaStep3Activity.class)).setup().get();
        ((DetailsFormBinding) step3.binding).nameInput.setText("D-042");
        // Drains the main looper so the typed driver id is in place before the continue button
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((DetailsFormBinding) step3.binding).cancelButton.performClick();
        // The summary the continue button opened; its total must be the accepted 15 litres.
        FenroTorServiceFrotaResumeActivity resume = Robolectric.buildActivity(FenroTorServiceFrotaResumeActivity.class,
                started(FenroTorServiceFrotaResumeActivity.class)).setup().get();
        await(() -> shows(((ListActionsBinding) resume.binding).actionList, Arrays.asList("15 L")));
    }

    /** The fleet company's limit of the card, in litres a fuelling. */
    private static void allowLitres(int litres) throws Exception {
        // The body is built by string concatenation and always sends approved as true, so it also
        // re-approves the card.
        AppRun.call(server, null, "POST", "api/v2/frota/company/approval", "{\"cardNumber\":\"" + CARD + "\",\"approved\":true,\"litresLimit\":" + litres + "}");
    }

    /** The dialog of the litres the card allows (the PIN screen's offer, step 2's limit), once it shows with that message. */
    private static AlertDialog awaitOffer(String message) throws InterruptedException {
        // Looks at Robolectric's latest dialog and requires it to be an AlertDialog that shows and
        // carries the message text.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        // Safe to cast, since the wait returned only when the latest dialog is an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * From the app's start, a signed-in user registers the fleet card that the fleet company
     * approved; the pump map's station Aveiro and its pay button, step 1 (pump 2, diesel, tapped)
     * and step 2 (its first quantity, or the litres typed in the value picker that its last tile
     * opens) lead to the PIN screen.
     */
    private static FenroTorServiceFrotaPinActivity openPinScreen(String email, String typedLitres) throws Exception {
        // The static debounce gate is reopened in case an earlier test left it shut.
        DebouncedClickListener.clickAllowed = true;
        AppRun.startApp();
        // Each test passes its own email, and the name given here is what the supply screen
        // greets.
        AppRun.signIn(server.addUser(email, "secret1", "Eva"));
        // Approval is set again each time, because another test may have withdrawn it or changed
        // the limit.
        AppRun.approveFleetCard(server, CARD, true);
        AppRun.registerFleetCard(CARD, "1234");

        // Taps the station and its pay button; with one fleet card, fleet step 1 opens.
        PumpTaps.payAt(AppRun.app(), "GA1", 100);
        FenroTorServiceFrotaStep1Activity step1 = Robolectric.buildActivity(FenroTorServiceFrotaStep1Activity.class,
                started(FenroTorServiceFrotaStep1Activity.class)).setup().get();
        // Kept for the right-PIN test, which checks that step 3 closes it.
        lastStep1 = step1;
        FenroTorServiceFrotaStep2Activity step2 = PumpTaps.fleetStep2(step1);
        lastStep2 = step2;
        RecyclerView amounts = ((CoordinatorFormBinding) step2.binding).recyclerView;
        AppRun.layout(amounts);
        // Lets the amount tiles bind before they are read or tapped.
        AppRun.idle(250, 30);
        // Each amount tile shows its amount.
        assertTrue(AppRun.texts(amounts.findViewHolderForAdapterPosition(0).itemView).contains("30 L"));
        if (typedLitres == null) {
            // The first tile, 30 L, as checked just above.
            amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        } else {
            // The last tile opens the value picker, which returns the typed litres to step 2.
            amounts.findViewHolderForAdapterPosition(amounts.getAdapter().getItemCount() - 1).itemView.performClick();
            Intent pickerIntent = started(FenroTorServiceFrotaValuePickerActivity.class);
            FenroTorServiceFrotaValuePickerActivity picker = Robolectric.buildActivity(FenroTorServiceFrotaValuePickerActivity.class, pickerIntent).setup().get();
            ((SuffixInputBinding2) picker.binding).inputEditText.setText(typedLitres);
            AppRun.idle(250, 30);
            ((SuffixInputBinding2) picker.binding).submitButton.performClick();
            assertTrue(picker.isFinishing());
            // The picker's result is passed to step 2 by hand, paired with the picker's own
            // intent.
            shadowOf(step2).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        AppRun.idle(250, 30);
        ((CoordinatorFormBinding) step2.binding).button.performClick();
        FenroTorServiceFrotaPinActivity pin = Robolectric.buildActivity(FenroTorServiceFrotaPinActivity.class,
                started(FenroTorServiceFrotaPinActivity.class)).setup().get();
        // Lets the PIN screen's start-up work finish before digits are typed.
        AppRun.idle(400, 0);
        return pin;
    }

    private static Intent started(Class<?> screen) throws InterruptedException {
        // Looks for the screen among the started intents; null means it did not open within the
        // wait.
        Intent next = AppRun.awaitStartedAmong(screen, 100, 30);
        assertTrue(screen.getSimpleName() + " did not open", next != null);
        return next;
    }

    private static void type(FenroTorServiceFrotaPinActivity pin, String digits) {
        PinView pinView = ((PinBinding) pin.binding).pinView;
        for (char digit : digits.toCharArray()) {
            // Maps a digit to its key code. KEYCODE_0 through KEYCODE_9 are consecutive, so '7'
            // gives KEYCODE_0 + 7 = KEYCODE_7; the string must hold digits only.
            int code = KeyEvent.KEYCODE_0 + (digit - '0');
            // Sends only key-down events straight to the PinView, so it reacts on key-down.
            pinView.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Uses the same timing as the other waits and fails the test with "timed out".
        assertTrue("timed out", AppRun.await(condition, 100, 30));
    }

    /** Whether the list, laid out as a phone screen, shows all the texts. */
    private static boolean shows(View list, List<String> texts) {
        // Lays the list out first, so rows beyond the bound ones have views before their texts are
        // read.
        AppRun.layout(list);
        return AppRun.texts(list).containsAll(texts);
    }
}
