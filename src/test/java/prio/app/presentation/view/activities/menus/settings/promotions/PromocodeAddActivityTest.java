package prio.app.presentation.view.activities.menus.settings.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.BannerFormBindingBase;
import app.util.PromocodeIntents;
import prio.app.PrioApplication;
import prio.app.domain.models.AuthTrio;
import prio.app.domain.models.Coupon;
import prio.server.PrioServer;

/** Adding a promo code: a known code gives its coupon back to the caller, an unknown one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PromocodeAddActivityTest {
    private static PrioServer server;
    private static int users;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PrioServer.start(0);
        server.pointApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("code" + (++users) + "@example.com", "secret", "Ana Silva");
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), "local"));
        app.userRepository.loadProfile().blockingAwait();
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void aKnownCodeGivesItsCoupon() throws Exception {
        PromocodeAddActivity screen = open();
        BannerFormBindingBase binding = (BannerFormBindingBase) screen.binding;
        binding.codeInput.setText(" prio5 ");
        binding.submitButton.performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Coupon coupon = shadowOf(screen).getResultIntent().getParcelableExtra("EXTRA_RESULT_COUPON");
        assertNotNull(coupon);
        assertEquals("5 euros off", coupon.getName());
    }

    @Test
    public void anUnknownCodeIsRefusedUnderTheField() throws Exception {
        PromocodeAddActivity screen = open();
        BannerFormBindingBase binding = (BannerFormBindingBase) screen.binding;
        binding.codeInput.performClick();
        binding.codeInput.setText("NOSUCH");
        binding.submitButton.performClick();
        await(() -> binding.inputLayout.getError() != null);
        assertTrue(binding.inputLayout.getError().length() > 0);
        assertTrue(!screen.isFinishing());
    }

    private static PromocodeAddActivity open() {
        Intent intent = PromocodeIntents.create(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(PromocodeAddActivity.class, intent).setup().get();
    }

    private interface Check {
        boolean holds() throws Exception;
    }

    private static void await(Check check) throws InterruptedException {
        Exception last = null;
        for (int step = 0; step < 400; step++) {
            try {
                if (check.holds()) {
                    return;
                }
            } catch (Exception e) {
                last = e;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        throw new AssertionError("timed out waiting; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + "; dialog: " + dialog, last);
    }
}
