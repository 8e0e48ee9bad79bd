package prio.app.presentation.view.activities.menus.fenrotor.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.cache.SharedPrefs;
import app.presentation.home.FenroTorViewModel;
import app.ui.binding.ContentInfoBinding;
import app.ui.binding.DetailPanelBinding;
import app.ui.binding.PaymentSheetBinding;
import app.ui.listener.DebouncedClickListener;
import prio.app.AppRun;
import prio.app.R;
import prio.app.common.models.Optional;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/**
 * The receipt's close: back on the FenroTor screen, a user who has not rated the app is asked to
 * rate it; rating opens the app's store page and the prompt is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceReceiptActivityTest {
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
    public void closingTheReceiptAsksForARatingThatOpensTheStore() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DebouncedClickListener.clickAllowed = true;
        AppRun.signIn(tokens);
        FenroTorServiceStep2Activity step2 = PersonalPumpFlow.reachStep2(application, "GA1", 2, 100);
        ((PaymentSheetBinding) step2.binding).payButton.performClick();
        FenroTorServiceResumeActivity resume = Robolectric.buildActivity(FenroTorServiceResumeActivity.class,
                AppRun.awaitStarted(application, FenroTorServiceResumeActivity.class, 100, 30)).setup().get();
        ((DetailPanelBinding) resume.binding).tertiaryButton.performClick();
        Robolectric.buildActivity(FenroTorServiceSupplyActivity.class,
                AppRun.awaitStarted(application, FenroTorServiceSupplyActivity.class, 100, 30)).setup();
        FenroTorServiceReceiptActivity receipt = Robolectric.buildActivity(FenroTorServiceReceiptActivity.class,
                AppRun.awaitStarted(application, FenroTorServiceReceiptActivity.class, 100, 30)).setup().get();
        FenroTorViewModel receiptModel = (FenroTorViewModel) receipt.viewModel;
        assertTrue(AppRun.await(() -> ((Optional) receiptModel.receiptState.getValue()).isPresent(), 100, 30));
        // The user was asked twice before; this is the third time.
        SharedPrefs prefs = receiptModel.userManager.sharedPrefs;
        prefs.preferences.edit().putInt(prefs.rateAppDialogShownCountKey, 2).commit();

        ((ContentInfoBinding) receipt.binding).buttonDetail.performClick();
        AppRun.idle(100, 30);
        assertTrue("the receipt stays open", receipt.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no rating dialog", dialog);
        assertEquals(3, prefs.getRatingDialogDisplayed());
        Button later = dialog.findViewById(R.id.rateLater);
        assertEquals(application.getString(R.string.rate_app_later), later.getText().toString());
        dialog.<Button>findViewById(R.id.rateApp).performClick();
        AppRun.idle(100, 30);

        assertFalse(dialog.isShowing());
        Intent store = AppRun.awaitValue(() -> {
            Intent next = shadowOf(application).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        }, 100, 30);
        assertNotNull("the store page did not open", store);
        assertEquals("market://details?id=" + application.getPackageName(), store.getDataString());
        assertTrue(prefs.getUserRatedApp());
        assertFalse(receiptModel.userManager.shouldShowPrompt());
    }
}
