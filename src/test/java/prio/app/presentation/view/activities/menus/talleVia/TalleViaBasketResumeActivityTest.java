/*
 * Drives paying for a scanned basket end to end under Robolectric. Each test goes through
 * basketSummary, which signs in a fresh user on the server started by the class rule, adds payment
 * methods and has the till scan the app's code with a product list. It then opens the basket
 * summary. The tests press pay and follow each screen by waiting for the intent the app starts and
 * building that activity from it, because Robolectric only records started activities. Results
 * that a screen returns are handed back by hand, and main-looper time is advanced between steps so
 * that posted work lands before the assertions.
 */
package prio.app.presentation.view.activities.menus.talleVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tallevia.TalleViaError;
import menu.MenuSection;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.app.domain.models.TalleViaFrotaTransaction;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.server.PrioServer;

/** Paying the scanned basket, from the app's start: with a card added through the app to the receipt, with a fleet card through driver data and PIN (a wrong one refused first) to the receipt, a declined card to the warning. */
@RunWith(RobolectricTestRunner.class)
public class TalleViaBasketResumeActivityTest {
    /** The card the fleet company issued and approved for the app (the server stand-in's seed). */
    private static final String FLEET_CARD = "7077000033334444";
    /**
     * These are JSON fragments, not whole objects: basketSummary splices them into the till's scan
     * body after the code and station. Water is 2 × 1.25 = 2.50 and diesel is 20 × 1.6 = 32.00,
     * the total that the fleet receipt expects.
     */
    private static final String WATER = "\"products\":[{\"name\":\"Water\",\"unitPrice\":1.25,\"quantity\":2,\"quantityUnit\":\"un\"}]";
    private static final String DIESEL = "\"oilProducts\":[{\"eftCode\":2,\"name\":\"Diesel\",\"unitPrice\":1.6,\"quantity\":20,\"quantityUnit\":\"L\"}]";

    /**
     * Set by the class rule's callback with the server it starts; the tests and helpers use it for
     * user setup and till calls.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Counts users across this class's tests. basketSummary pre-increments it, so each run signs
     * in a new user, and the lambdas that build "user" + users run after the increment and so name
     * that same user.
     */
    private static int users;

    @Test
    public void cardPaymentReachesTheReceipt() throws Exception {
        // The card is added through the app, from its start; MB WAY comes after it.
        TalleViaBasketResumeActivity summary = basketSummary(token -> {
            // Runs inside basketSummary after the tokens are saved and before the profile loads,
            // so the app's read of the user's methods already includes this card.
            AppRun.addCard("4242424242424242");
            // Adds a second method on the server for the same user, after the card, with the
            // numeric arguments passed as they stand; the summary must still show the card as the
            // chosen method.
            prio.server.FenroTorPart.addPaymentMethod(server, "user" + users + "@example.com", 12, 3, 1, "");
        }, WATER.replace("}]", "},{\"name\":\"Coffee\",\"unitPrice\":0.8,\"quantity\":1,\"quantityUnit\":\"un\"}]"), null);
        // The basket here is WATER with "}]" replaced by a Coffee row followed by "}]", so it
        // holds Water 2 × 1.25 and Coffee 1 × 0.80.
        AppRun.layout(summary.getWindow().getDecorView());
        // The basket's rows, and the card chosen to pay with.
        java.util.List<String> shown = AppRun.texts(summary.getWindow().getDecorView());
        // The failure message is the whole list of texts found, so a failure shows what did
        // render.
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Water", "Coffee")));
        // Only the method's item row is searched, so the masked number must sit in that row and
        // not merely somewhere on the screen.
        assertTrue(AppRun.texts(summary.binding.itemBinding.getRoot()).contains("\u2022\u2022\u2022\u2022 4242"));
        // The secondary button is the pay action; with a card, the next screen awaited is the
        // receipt.
        summary.binding.secondaryButton.performClick();

        Intent receipt = started(TalleViaReceiptActivity.class);
        TalleViaReceiptActivity screen = Robolectric.buildActivity(TalleViaReceiptActivity.class, receipt).setup().get();
        AppRun.layout(screen.getWindow().getDecorView());
        // The basket's rows, its total and the card it was paid with.
        shown = AppRun.texts(screen.getWindow().getDecorView());
        // 3,30 is 2.50 + 0.80, written with a decimal comma and the euro sign. The card's masked
        // number has a space before its last four digits.
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Water", "Coffee", "3,30\u20ac", "\u2022\u2022\u2022\u2022 4242")));
    }

    @Test
    public void fleetCardAsksDriverDataThenPinAndRefusesAWrongPin() throws Exception {
        // The fleet card is registered with PIN 4321, which is the PIN typed last below. The flag
        // "frotaAvailable":true is appended after the diesel list in the scan body.
        TalleViaBasketResumeActivity summary = basketSummary(token -> AppRun.registerFleetCard(FLEET_CARD, "4321"),
                DIESEL + ",\"frotaAvailable\":true", null);
        // With the fleet card, paying leads to the driver-data form instead of the receipt.
        summary.binding.secondaryButton.performClick();

        // The card asks the driver's id.
        Intent driverData = started(TalleViaFrotaDriverDataActivity.class);
        TalleViaFrotaDriverDataActivity form = Robolectric.buildActivity(TalleViaFrotaDriverDataActivity.class, driverData).setup().get();
        // Idling after the form is built and again after the id is typed lets the form see the
        // typed id before the click.
        idle();
        form.binding.primaryInput.setText("D7");
        idle();
        form.binding.actionButton.performClick();

        Intent pin = started(TalleViaFrotaPinActivity.class);
        // The form hands the transaction on to the PIN screen as a parcelable extra.
        TalleViaFrotaTransaction transaction = pin.getParcelableExtra(TalleViaFrotaTransaction.EXTRA_FOR_TRANSACTION);
        assertEquals("D7", transaction.getDriverId());
        // FLEET_CARD.substring(12) takes the last four of the 16 digits, 4444; the transaction's
        // method number holds only those.
        assertEquals(FLEET_CARD.substring(12), transaction.getPaymentMethod().getNumber());
        TalleViaFrotaPinActivity pinScreen = Robolectric.buildActivity(TalleViaFrotaPinActivity.class, pin).setup().get();
        // The PIN screen says what it asks for, under a toolbar that leads back.
        assertTrue(AppRun.texts(pinScreen.getWindow().getDecorView()).contains(pinScreen.getString(prio.app.R.string.frota_pin_subtitle)));
        assertNotNull(pinScreen.toolbar.getNavigationIcon());
        // A wrong PIN goes first. The test waits for the toast before typing the right PIN.
        type(pinScreen, "1984");
        AppRun.assertAwait(() -> "Wrong PIN".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 100, 50);
        // The registered PIN completes the payment, and the receipt is the next screen awaited.
        type(pinScreen, "4321");

        Intent receipt = started(TalleViaReceiptActivity.class);
        TalleViaReceiptActivity screen = Robolectric.buildActivity(TalleViaReceiptActivity.class, receipt).setup().get();
        AppRun.layout(screen.getWindow().getDecorView());
        java.util.List<String> shown = AppRun.texts(screen.getWindow().getDecorView());
        // 20 L at 1.6 gives 32,00. Here the masked fleet number has no space before 4444, unlike
        // the card's row.
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("Diesel", "20 L", "32,00\u20ac", "\u2022\u2022\u2022\u2022" + FLEET_CARD.substring(12))));
    }

    @Test
    public void declinedCardShowsTheWarning() throws Exception {
        // The bank declined the card after the app last read the user's methods.
        TalleViaBasketResumeActivity summary = basketSummary(TalleViaBasketResumeActivityTest::card, WATER,
                token -> prio.server.FenroTorPart.declineCard(server, "user" + users + "@example.com", "4242"));
        // The summary still offers the 4242 card that was read before the decline, so the refusal
        // only shows once payment is tried.
        summary.binding.secondaryButton.performClick();

        Intent warning = started(TalleViaWarningActivity.class);
        assertEquals(TalleViaError.UNAUTHORIZED_METHOD, warning.getSerializableExtra(TalleViaWarningActivity.EXTRA_FOR_ERROR));
        TalleViaWarningActivity screen = Robolectric.buildActivity(TalleViaWarningActivity.class, warning).setup().get();
        idle();
        // Its "choose another method" button answers the summary, which opens the methods to pick from.
        assertTrue(screen.binding.acceptButton.getText().length() > 0);
        screen.binding.acceptButton.performClick();
        idle();
        assertTrue(screen.isFinishing());
        // BUTTON_POSITIVE is -1, the same value as Activity.RESULT_OK, so the warning closes with
        // an accepting result.
        assertEquals(android.content.DialogInterface.BUTTON_POSITIVE, shadowOf(screen).getResultCode());
        // Robolectric does not route the warning's result back to the summary, so it is delivered
        // by hand with the warning's code and no data.
        shadowOf(summary).receiveResult(warning, shadowOf(screen).getResultCode(), null);
        idle();
        // Once the summary handles that result, its parent view model's status moves to 3.
        assertEquals(3, summary.viewModel.parentViewModel.status.getValue());
    }

    @Test
    public void methodsSheetClosesFromItsIcon() throws Exception {
        TalleViaBasketResumeActivity summary = basketSummary(TalleViaBasketResumeActivityTest::card, WATER, null);
        // BottomSheetBehavior.from throws if this view's layout params carry no
        // BottomSheetBehavior; the behavior read from it is what both state assertions check.
        android.view.View sheet = ((app.ui.binding.CheckoutSheetBinding) summary.binding).cardPickerBinding.q;
        com.google.android.material.bottomsheet.BottomSheetBehavior<android.view.View> behavior =
                com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet);
        AppRun.layout(summary.getWindow().getDecorView());
        // The method's row opens the sheet of methods; its icon hides it again.
        summary.binding.itemBinding.rootLayout.performClick();
        idle();
        // A single idle must leave the sheet fully expanded, not still settling.
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        summary.binding.iconView.performClick();
        idle();
        // The view tree is laid out again between two idles before the hidden state is read.
        AppRun.layout(summary.getWindow().getDecorView());
        idle();
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN, behavior.getState());
    }

    @Test
    public void toolbarsCloseLeavesTheSummary() throws Exception {
        TalleViaBasketResumeActivity summary = basketSummary(TalleViaBasketResumeActivityTest::card, WATER, null);
        assertEquals(summary.getString(prio.app.R.string.pay_in_store_title), summary.toolbar.getTitle().toString());
        // The navigation icon (the toolbar's image button) closes the summary.
        for (int i = 0; i < summary.toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked, and the navigation icon is one of them; if none
            // were present, nothing would be clicked and the finishing check would fail.
            if (summary.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                summary.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(summary.isFinishing());
    }

    @Test
    public void basketUnderTheMinimumIsNotPaid() throws Exception {
        // The basket is one gum at 0.45, so paying it must bring up a dialog rather than start a
        // screen.
        TalleViaBasketResumeActivity summary = basketSummary(TalleViaBasketResumeActivityTest::card,
                "\"products\":[{\"name\":\"Gum\",\"unitPrice\":0.45,\"quantity\":1,\"quantityUnit\":\"un\"}]", null);
        summary.binding.secondaryButton.performClick();
        idle();

        // The message of the minimum amount (0x7f1200dd) shows instead of a payment.
        android.app.Dialog message = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // ShadowDialog.getLatestDialog returns null when no dialog has been shown, and that fails
        // here with the message given.
        assertNotNull("no message", message);
        assertTrue(message.isShowing());
        // shows walks the dialog's whole view tree looking for a TextView with exactly that text.
        assertTrue(shows(message.getWindow().getDecorView(), summary.getString(0x7f1200dd)));
    }

    /**
     * From the app's start, a signed-in user with the payment methods that addMethods gives opens the
     * shop, shows the code, the till rings up the products under it and the user opens the basket's
     * summary. changeMethods, when given, changes the user's methods on the server before the summary opens.
     */
    private static TalleViaBasketResumeActivity basketSummary(Methods addMethods, String products, Methods changeMethods) throws Exception {
        // The application object gives the user repository, which holds the saved tokens and the
        // loaded profile.
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        AppRun.startApp();
        JsonObject tokens = server.addUser("user" + (++users) + "@example.com", "secret12", "Ana");
        String token = tokens.get("accessToken").getAsString();
        // The server's new tokens are saved as the app's session before anything reads the
        // profile.
        app.userRepository.saveAuthTrio(new AuthTrio(token, tokens.get("refreshToken").getAsString(), tokens.get("authType").getAsString()));
        // Methods are added with the user's access token after sign-in and before the profile
        // loads.
        addMethods.add(token);
        // blockingAwait waits until the profile load completes, so the app works from the methods
        // read here; later server changes stay unseen by it.
        app.userRepository.loadProfile().blockingAwait();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        idle();
        // navigateTo starts the shop, and started then picks the shop's intent out of everything
        // the app has started.
        stations.navigateTo(MenuSection.PAY_IN_STORE);
        TalleViaMainActivity shop = Robolectric.buildActivity(TalleViaMainActivity.class, started(TalleViaMainActivity.class)).setup().get();
        idle();
        // The first tab's button is the pay action, which starts the payment-code page.
        shop.getTabsViewModel().getFragment(0).getBinding().actionButton.performClick();
        TalleViaQRCodePaymentActivity page = Robolectric.buildActivity(TalleViaQRCodePaymentActivity.class,
                started(TalleViaQRCodePaymentActivity.class)).setup().get();
        idle();
        // The till scan carries the code the page shows, station 1 and the caller's product
        // fragment spliced straight into the JSON; no user token is passed.
        AppRun.call(server, null, "POST", "api/v2/shop/till/scan", "{\"code\":\"" + page.talleViaCode.getCode() + "\",\"station\":1," + products + "}");
        // The page's view model receives the basket asynchronously, so the test polls for it
        // instead of idling for a fixed time.
        assertTrue("no basket", await(() -> page.viewModel.basket != null));
        // changeMethods runs only now, after the app has its method list, so the server and the
        // app disagree when the summary opens.
        if (changeMethods != null) {
            changeMethods.add(token);
        }
        // The tertiary button opens the summary of the scanned basket.
        page.binding.mTertiaryButton.performClick();
        TalleViaBasketResumeActivity summary = Robolectric.buildActivity(TalleViaBasketResumeActivity.class,
                started(TalleViaBasketResumeActivity.class)).setup().get();
        idle();
        return summary;
    }

    /**
     * Callback given the signed-in user's access token; it may throw, so server calls can be made
     * inside it.
     */
    private interface Methods {
        void add(String token) throws Exception;
    }

    /** The user's card, added as its user adds one. */
    private static void card(String token) throws Exception {
        // The token is unused here, since AppRun.addCard takes only the card number.
        AppRun.addCard("4242424242424242");
    }

    private static void type(TalleViaFrotaPinActivity pinScreen, String digits) {
        for (char digit : digits.toCharArray()) {
            // KEYCODE_0 through KEYCODE_9 are consecutive, so '4' gives KEYCODE_0 + 4, which is
            // KEYCODE_4. Only digits map correctly, and each digit is sent to the PIN view as a
            // key-down alone.
            int key = KeyEvent.KEYCODE_0 + (digit - '0');
            pinScreen.binding.pinView.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    /**
     * Depth-first search of the view tree, which stops at the first match. contentEquals compares
     * against any CharSequence, so styled text matches too.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next screen of that class the app starts (others, such as the first-run tour, are passed over). */
    private static Intent started(Class<?> screen) throws InterruptedException {
        // AppRun.awaitStartedAmong gives null when no intent for that class came, and the
        // assertion turns that into a failure naming the class.
        Intent found = AppRun.awaitStartedAmong(screen, 100, 50);
        assertNotNull(screen.getName() + " was not started", found);
        return found;
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within 200 ms of Robolectric's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Polls with the same arguments that started passes to AppRun.
        return AppRun.await(condition, 100, 50);
    }
}
