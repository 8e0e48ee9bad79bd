package prio.app.presentation.view.activities.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.WebViewBaseBinding;

import prio.app.AppRun;
import prio.app.domain.models.PrioServiceStatus;
import prio.app.domain.models.Secure3DPayload;
import prio.app.domain.models.TransactionStatusCode;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class Payment3DSecureWebActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void bankCheckEndsAtTheValidationAddressWithTheTransaction() {
        String bank = server.baseUrl() + "3ds/7001/";
        // The card payment's status as the pump step hands it on (PRIO_GO_3DS_REQUEST).
        PrioServiceStatus status = new PrioServiceStatus(7001, TransactionStatusCode.AUTHORIZATION_PENDING_3DS,
                new Secure3DPayload(bank + "validate", bank + "activate"), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Payment3DSecureWebActivity.class);
        intent.putExtra("EXTRA_FOR_PAYLOAD", status);
        Payment3DSecureWebActivity page = Robolectric.buildActivity(Payment3DSecureWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = ((WebViewBaseBinding) page.binding).webView;
        assertEquals(bank + "activate", shadowOf(webView).getLastLoadedUrl());

        // A page of the bank's own check does not end it; reaching the validation address does.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, bank + "activate?step=otp");
        assertFalse(page.isFinishing());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, bank + "validate?s=ok");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(7001, shadowOf(page).getResultIntent().getIntExtra("EXTRA_FOR_PAYLOAD", -1));
    }
}
