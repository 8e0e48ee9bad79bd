/*
 * Robolectric tests of the shop's card payment through the bank's 3-D Secure page, each starting
 * from the app's first screen with a new user and a card. payByCard walks the pump sheet, the shop
 * code, the basket summary and the card choice up to the bank page, keeping the summary and the
 * bank intent in fields. tap then reads the page's HTML over HTTP, follows the chosen link and
 * returns the page's result to the summary. The two tests check which screen the summary then
 * opens: the receipt for a confirmation, the warning for a cancel.
 */
package prio.app.presentation.view.activities.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tallevia.TalleViaError;
import app.ui.binding.WebViewBaseBinding;
import prio.app.AppRun;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaBasketResumeActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivityTest;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaQRCodePaymentActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaWarningActivity;
import prio.server.PrioServer;

/**
 * The bank's 3-D Secure page in the shop's card payment, from the app's start: a basket from the bank's
 * amount up (the server stand-in's ShopPart.THREE_DS_FROM) opens it, and the holder's answer on it decides.
 */
@RunWith(RobolectricTestRunner.class)
public class Payment3DSecureWebActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static int users;

    /**
     * Set by payByCard and used by tap, which delivers the bank page's result here.
     */
    private TalleViaBasketResumeActivity summary;
    /**
     * The intent that opened the bank page, reused as the request when its result is delivered.
     */
    private Intent bank;

    @Test
    public void confirmedPaymentReachesTheReceipt() throws Exception {
        Payment3DSecureWebActivity page = payByCard();
        // Confirming on the bank's page lets the payment complete.
        tap(page, "Confirm");

        TalleViaReceiptActivity receipt = Robolectric.buildActivity(TalleViaReceiptActivity.class,
                AppRun.awaitStartedAmong(TalleViaReceiptActivity.class, 100, 50)).setup().get();
        // Lets the receipt load its data before its texts are read.
        AppRun.idle(100, 0);
        // The receipt shows the product and the card that paid.
        assertTrue(AppRun.texts(receipt.getWindow().getDecorView()).containsAll(List.of("Car battery", "\u2022\u2022\u2022\u2022 4242")));
    }

    @Test
    public void cancelledPaymentShowsTheWarning() throws Exception {
        Payment3DSecureWebActivity page = payByCard();
        tap(page, "Cancel");

        // A cancel on the bank page leads to the warning screen instead of the receipt.
        Intent warning = AppRun.awaitStartedAmong(TalleViaWarningActivity.class, 100, 50);
        assertNotNull("no warning", warning);
        // The warning carries the error to show.
        assertEquals(TalleViaError.UNAUTHORIZED_METHOD, warning.getSerializableExtra(TalleViaWarningActivity.EXTRA_FOR_ERROR));
        TalleViaWarningActivity screen = Robolectric.buildActivity(TalleViaWarningActivity.class, warning).setup().get();
        AppRun.idle(100, 0);
        // Compares against a string resource, so the check does not rest on the wording.
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).contains(screen.getString(0x7f1201b6)));
    }

    /**
     * From the app's start, a user with a card added through the app opens the shop from the pump screen's
     * sheet, which goes on to its code; the till rings up a car battery (89.90, over the bank's amount) and she
     * pays it by card: the bank's page opens.
     */
    private Payment3DSecureWebActivity payByCard() throws Exception {
        // Starts the app from its first screen; the returned intent is where the pump sheet is
        // opened.
        Intent first = AppRun.startApp();
        // The counter gives each test its own user, so no earlier basket or card carries over.
        AppRun.signIn(server.addUser("user" + (++users) + "@example.com", "secret12", "Ana"));
        AppRun.addCard("4242424242424242");
        TalleViaMainActivityTest.openFromThePumpSheet(first);
        TalleViaQRCodePaymentActivity code = Robolectric.buildActivity(TalleViaQRCodePaymentActivity.class,
                AppRun.awaitStartedAmong(TalleViaQRCodePaymentActivity.class, 100, 50)).setup().get();
        AppRun.idle(200, 0);
        // The till posts the scan without a user token, naming the code the app displays and one
        // product at 89.90.
        AppRun.call(server, null, "POST", "api/v2/shop/till/scan", "{\"code\":\"" + code.talleViaCode.getCode() + "\",\"station\":1,"
                + "\"products\":[{\"name\":\"Car battery\",\"unitPrice\":89.9,\"quantity\":1,\"quantityUnit\":\"un\"}]}");
        // The basket reaches the code screen later, so the test waits for it before going on.
        AppRun.assertAwait(() -> code.viewModel.basket != null, 100, 50);
        // Goes on from the code screen to the basket's summary.
        code.binding.mTertiaryButton.performClick();
        summary = Robolectric.buildActivity(TalleViaBasketResumeActivity.class,
                AppRun.awaitStartedAmong(TalleViaBasketResumeActivity.class, 100, 50)).setup().get();
        AppRun.idle(200, 0);
        // Picks paying by card on the summary.
        summary.binding.secondaryButton.performClick();
        bank = AppRun.awaitStartedAmong(Payment3DSecureWebActivity.class, 100, 50);
        // Null means the payment went through without the bank page.
        assertNotNull("the bank asked for no 3-D Secure check", bank);
        Payment3DSecureWebActivity page = Robolectric.buildActivity(Payment3DSecureWebActivity.class, bank).setup().get();
        AppRun.idle(0, 0);
        return page;
    }

    /**
     * The holder taps the bank page's link of that label: the web view goes to its address, the page
     * hands its result to the basket's summary.
     */
    private void tap(Payment3DSecureWebActivity page, String label) throws Exception {
        WebView webView = ((WebViewBaseBinding) page.binding).webView;
        // Fetches the HTML the web view last loaded straight over HTTP and finds the anchor whose
        // text is exactly the label; the label goes into the pattern as is, and "Confirm" and
        // "Cancel" contain no pattern characters.
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">" + label + "</a>").matcher(read(shadowOf(webView).getLastLoadedUrl()));
        assertTrue(label, link.find());
        // Requesting the link's address sends the holder's answer to the server; the body is not
        // needed.
        read(link.group(1));
        // Tells the page's client that the link's address finished loading, which is what makes
        // the page finish.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, link.group(1));
        assertTrue(page.isFinishing());
        // Delivers the page's result to the summary as the system would.
        shadowOf(summary).receiveResult(bank, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private static String read(String url) throws Exception {
        // Reads the whole body as UTF-8, and the stream is closed even if reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
