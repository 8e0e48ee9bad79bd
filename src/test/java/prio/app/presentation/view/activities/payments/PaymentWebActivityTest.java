/*
 * Drives the payment web screen under Robolectric against a local test server, and calls its
 * WebViewClient's page-finished callback by hand to check the dialog, reload count and cache
 * clearing that follow. The class rule starts the server and passes it to the static field before
 * any test runs. The test then stores real tokens so the screen can load, waits until the screen
 * knows its allowed host, and only then builds the refusal URL from that host.
 */
package prio.app.presentation.view.activities.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.WebViewBaseBinding;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.server.PrioServer;

/** The bank's card page's outcomes that keep the user on it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentWebActivityTest {
    /**
     * Set by the class rule's callback once the server has started, so it is read only inside test
     * methods.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void refusedCardShowsItsErrorAndReloadsThePageOnceUntilThePageLeavesTheBank() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        JsonObject tokens = server.addUser("hugo@example.pt", "secret1", "Hugo");
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), tokens.get("authType").getAsString()));
        PaymentWebActivity page = Robolectric.buildActivity(PaymentWebActivity.class,
                new Intent(app, PaymentWebActivity.class)).setup().get();
        WebView webView = ((WebViewBaseBinding) page.binding).webView;
        // allowedHost is filled after the screen is set up, so the test polls until it is
        // non-empty; the refusal URL below is built from it.
        AppRun.await(() -> !page.allowedHost.isEmpty(), 100, 30);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A refused card is the allowed host with an s=err query, which the client answers with
        // the error dialog and one reload.
        String refused = page.allowedHost + "?s=err";

        client.onPageFinished(webView, refused);
        // Idling the main looper runs the posted work that shows the dialog, so getLatestDialog
        // can find it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(page.getString(2131886324), ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // A second refusal on the bank's page does not reload again...
        client.onPageFinished(webView, refused);
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // ...until a page elsewhere re-arms it; a page with no outcome changes nothing.
        client.onPageFinished(webView, "https://elsewhere.example/form");
        // The bare host carries no outcome, so it neither reloads nor re-arms; only the outside
        // page before it re-armed the reload.
        client.onPageFinished(webView, page.allowedHost);
        client.onPageFinished(webView, refused);
        // The count moves from 1 to 2 only because a page outside the bank came between the two
        // refusals.
        assertEquals(2, shadowOf(webView).getReloadInvocations());
        // Both refusals leave the screen open, and at some point during them the WebView's cache
        // was cleared.
        assertFalse(page.isFinishing());
        assertTrue(shadowOf(webView).wasClearCacheCalled());
    }
}
