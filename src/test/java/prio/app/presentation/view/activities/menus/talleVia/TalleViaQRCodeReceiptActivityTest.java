/*
 * Exercises the shop's e-invoice tab. Each test creates a new user on the server, optionally with
 * a default billing profile, signs in and opens the shop from the stations screen. receiptPage
 * presses the second tab's button and builds the code page from the intent it starts. From there
 * the till scans the code for an invoice, or the code's time is left to run out, or, with no
 * default number, the flow runs through the tax-number list. An @After hook resets AppRun's click
 * state after every test.
 */
package prio.app.presentation.view.activities.menus.talleVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import menu.MenuSection;
import prio.app.AppRun;
import prio.app.R;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.tours.ElectronicInvoiceTourForNifActivity;
import prio.server.PrioServer;

/**
 * The shop's e-invoice tab: the user's tax number gets a code, the receipt page shows it and asks
 * for the invoice until the till issues it or the code's time runs out (then the confirmation).
 */
@RunWith(RobolectricTestRunner.class)
public class TalleViaQRCodeReceiptActivityTest {
    /**
     * Filled by the class rule's callback with the server it starts.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Pre-incremented wherever a user is created, giving receipt1, receipt2 and so on, so users
     * never clash on the shared server.
     */
    private static int users;

    @After
    public void letClicksReset() {
        AppRun.letClicksReset();
    }

    @Test
    public void tillIssuesTheInvoiceOfTheShownCode() throws Exception {
        TalleViaQRCodeReceiptActivity page = receiptPage();
        // The till scans the page's code with invoice set and no products, using no user token.
        AppRun.call(server, null, "POST", "api/v2/shop/till/scan", "{\"code\":\"" + page.talleViaCode.getCode() + "\",\"invoice\":true}");

        // The page asks every five seconds; the next answer says the invoice is issued.
        AppRun.assertAwait(() -> page.viewModel.concluded, 1000, 10);
        AppRun.idle(100, 0);
        // The page says the invoice is issued, where the code stood.
        assertEquals(page.getString(R.string.message_electronic_invoice_concluded), page.binding.mSecondAction.getText().toString());
    }

    @Test
    public void codesTimeRunningOutOpensTheConfirmation() throws Exception {
        // No scan happens this time; the page is left alone until its code's time runs out.
        TalleViaQRCodeReceiptActivity page = receiptPage();

        Intent confirmation = AppRun.awaitStartedAmong(TalleViaReceiptSuccessActivity.class, 1000, 10);
        assertNotNull("no confirmation", confirmation);
        TalleViaReceiptSuccessActivity screen = Robolectric.buildActivity(TalleViaReceiptSuccessActivity.class, confirmation).setup().get();
        // The confirmation carries the default profile's number and holder name, which shop(true)
        // posted.
        assertEquals("123456789", screen.viewModel.number.getValue());
        assertEquals("Ana Silva", screen.viewModel.holderName.getValue());
        // It shows them, and its button opens the consumptions.
        AppRun.idle(100, 0);
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).containsAll(java.util.List.of("123456789", "Ana Silva")));
        ((app.ui.binding.SummaryBinding) screen.binding).secondButton.performClick();
        // The confirmation's second button must start the consumptions screen.
        assertNotNull(AppRun.awaitStartedAmong(prio.app.presentation.view.activities.consumptions.ConsumptionsActivity.class, 100, 10));
        // The code's page does not say that an invoice was issued.
        assertFalse(AppRun.texts(page.getWindow().getDecorView()).contains(page.getString(R.string.message_electronic_invoice_concluded)));
    }

    @Test
    public void withoutATaxNumberTheTabAsksForOne() throws Exception {
        // shop(false) creates no billing profile, so the e-invoice button starts the tax-number
        // tour instead of a code.
        TalleViaMainActivity shop = shop(false);
        shop.getTabsViewModel().getFragment(1).getBinding().actionButton.performClick();
        assertNotNull(AppRun.awaitStartedAmong(ElectronicInvoiceTourForNifActivity.class, 100, 10));
    }

    @Test
    public void numberMadeTheDefaultFromTheListGoesOnToTheCode() throws Exception {
        // Ana's one tax number is not her default: the e-invoice, asked from a station, sends her to her numbers.
        // She has just added an MB WAY phone, whose screen closed with its own result code.
        JsonObject tokens = server.addUser("receipt" + (++users) + "@example.com", "secret12", "Ana");
        String token = tokens.get("accessToken").getAsString();
        // The first profile is created as the default, and its id is read from the JSON this call
        // returns.
        String first = AppRun.call(server, token, "POST", "api/v2/billingprofile", "{\"holderName\":\"Ana Lda\",\"nif\":\"509876544\","
                + "\"plate\":\"\",\"default\":true,\"active\":true}");
        AppRun.call(server, token, "POST", "api/v2/billingprofile", "{\"holderName\":\"Ana Silva\",\"nif\":\"123456789\","
                + "\"plate\":\"\",\"default\":false,\"active\":true}");
        // Deleting the default leaves only the 123456789 profile, which has default false.
        AppRun.call(server, token, "DELETE", "api/v2/billingprofile/" + com.google.gson.JsonParser.parseString(first).getAsJsonObject().get("id").getAsString(), null);
        AppRun.signIn(tokens);
        AppRun.addMbWay("912345678");
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        // startReceiptForward starts the shop from the stations screen, and with no default number
        // the shop then starts the tax-number list.
        TalleViaMainActivity.startReceiptForward(stations);
        TalleViaMainActivity shop = Robolectric.buildActivity(TalleViaMainActivity.class,
                AppRun.awaitStartedAmong(TalleViaMainActivity.class, 100, 10)).setup().get();
        Intent listIntent = AppRun.awaitStartedAmong(prio.app.presentation.view.activities.payments.NifListActivity.class, 100, 10);
        assertNotNull("no tax number list", listIntent);
        prio.app.presentation.view.activities.payments.NifListActivity list =
                Robolectric.buildActivity(prio.app.presentation.view.activities.payments.NifListActivity.class, listIntent).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = ((app.ui.binding.HomeListBinding) list.binding).recyclerView;
        // The adapter must hold two items first. findViewHolderForAdapterPosition returns a holder
        // only for laid-out rows, so the rows are laid out before position 1 is clicked.
        AppRun.assertAwait(() -> rows.getAdapter().getItemCount() == 2, 100, 10);
        AppRun.layout(rows);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = AppRun.awaitStartedAmong(prio.app.presentation.view.activities.payments.NifDetailActivity.class, 100, 10);
        prio.app.presentation.view.activities.payments.NifDetailActivity detail =
                Robolectric.buildActivity(prio.app.presentation.view.activities.payments.NifDetailActivity.class, detailIntent).setup().get();
        AppRun.idle(200, 0);
        // She makes it her default and goes back to the list, then back to the shop.
        ((app.ui.binding.VehicleFormBinding) detail.binding).secondButton.performClick();
        // The server's profile list is polled until a default appears, confirming that the detail
        // screen's save reached it.
        AppRun.assertAwait(() -> AppRun.call(server, token, "GET", "api/v2/billingprofile/list", null).contains("\"default\":true"), 100, 10);
        // The detail screen's return to the list is delivered by hand, with RESULT_CANCELED and no
        // data.
        shadowOf(list).receiveResult(detailIntent, android.app.Activity.RESULT_CANCELED, null);
        for (int i = 0; i < list.toolbar.getChildCount(); i++) {
            if (list.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                // The toolbar's ImageButton, its navigation icon, finishes the list.
                list.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(list.isFinishing());
        // The list's own result code is handed to the shop, which must then start the code page
        // and stay open.
        shadowOf(shop).receiveResult(listIntent, shadowOf(list).getResultCode(), null);
        Intent shown = AppRun.awaitStartedAmong(TalleViaQRCodeReceiptActivity.class, 100, 10);
        assertNotNull("the shop did not go on", shown);
        assertFalse(shop.isFinishing());
        // The code page shows her code, to show at the till.
        TalleViaQRCodeReceiptActivity page = Robolectric.buildActivity(TalleViaQRCodeReceiptActivity.class, shown).setup().get();
        AppRun.idle(100, 0);
        // The page must show the code's text itself and the details message.
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).containsAll(java.util.List.of(page.talleViaCode.getCode(),
                page.getString(R.string.message_tallevia_qrcode_details))));
    }

    /** A signed-in user (with a default tax number, or none) opens the shop from the bottom menu. */
    private static TalleViaMainActivity shop(boolean withNif) throws Exception {
        // Each call makes a new user, so no profile carries over from another test.
        JsonObject tokens = server.addUser("receipt" + (++users) + "@example.com", "secret12", "Ana");
        if (withNif) {
            // With withNif, a profile marked default is posted; its number and name are the ones
            // the confirmation later shows.
            AppRun.call(server, tokens.get("accessToken").getAsString(), "POST", "api/v2/billingprofile", "{\"holderName\":\"Ana Silva\",\"nif\":\"123456789\","
                    + "\"plate\":\"\",\"default\":true,\"active\":true}");
        }
        AppRun.signIn(tokens);
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class).setup().get();
        stations.navigateTo(MenuSection.PAY_IN_STORE);
        Intent next = AppRun.awaitStartedAmong(TalleViaMainActivity.class, 100, 10);
        TalleViaMainActivity shop = Robolectric.buildActivity(TalleViaMainActivity.class, next).setup().get();
        AppRun.idle(500, 0);
        return shop;
    }

    /** The e-invoice tab's button makes a code for the user's tax number and opens the page that shows it. */
    private static TalleViaQRCodeReceiptActivity receiptPage() throws Exception {
        TalleViaMainActivity shop = shop(true);
        // Tab 1 is the e-invoice tab; with a default number on file, its button starts the code
        // page.
        shop.getTabsViewModel().getFragment(1).getBinding().actionButton.performClick();
        Intent shown = AppRun.awaitStartedAmong(TalleViaQRCodeReceiptActivity.class, 100, 10);
        assertNotNull("no receipt page", shown);
        TalleViaQRCodeReceiptActivity page = Robolectric.buildActivity(TalleViaQRCodeReceiptActivity.class, shown).setup().get();
        AppRun.idle(100, 0);
        return page;
    }
}
