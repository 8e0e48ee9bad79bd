/*
 * Robolectric tests for PromocodeAddActivity against a PrioServer that the class rule starts once
 * and hands to every test in the class. Before each test a new user is added to that server and
 * signed in. Each test opens the screen, types a code into the binding's input and clicks submit.
 * It then polls until the screen finishes with a coupon result or shows an error under the field.
 */
package prio.app.presentation.view.activities.menus.settings.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.BannerFormBindingBase;
import app.util.PromocodeIntents;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.domain.models.Coupon;
import prio.server.PrioServer;

/** Adding a promo code: a known code gives its coupon back to the caller, an unknown one is refused. */
@RunWith(RobolectricTestRunner.class)
public class PromocodeAddActivityTest {
    /**
     * Set by the class rule's callback once the server has started; every test uses this same
     * instance.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static int users;

    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("code" + (++users) + "@example.com", "secret", "Ana Silva");
        PrioApplication app = AppRun.signIn(tokens, "local");
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        AppRun.letClicksReset();
    }

    @Test
    public void aKnownCodeGivesItsCoupon() throws Exception {
        PromocodeAddActivity screen = open();
        BannerFormBindingBase binding = (BannerFormBindingBase) screen.binding;
        // The spaces around the code check that a padded known code is still accepted.
        binding.codeInput.setText(" prio5 ");
        binding.submitButton.performClick();
        // The screen finishes once it has set its result, so the result is read only after this
        // wait.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Coupon coupon = shadowOf(screen).getResultIntent().getParcelableExtra("EXTRA_RESULT_COUPON");
        assertNotNull(coupon);
        assertEquals("5 euros off", coupon.getName());
    }

    /** A code sent just before the screen is recreated (a theme or language change) still gives its coupon. */
    @Test
    public void aCodeSentBeforeARecreateStillGivesItsCoupon() throws Exception {
        org.robolectric.android.controller.ActivityController<PromocodeAddActivity> controller = Robolectric.buildActivity(
                PromocodeAddActivity.class, PromocodeIntents.create(RuntimeEnvironment.getApplication())).setup();
        // The server answers once the screen has been recreated.
        synchronized (server) {
            BannerFormBindingBase binding = (BannerFormBindingBase) controller.get().binding;
            binding.codeInput.setText("prio5");
            binding.submitButton.performClick();
            controller.recreate();
        }
        // After recreate() the controller holds the new activity instance, so the result is
        // checked on the screen that replaced the one that sent the code.
        PromocodeAddActivity screen = controller.get();
        await(screen::isFinishing);
        Coupon coupon = shadowOf(screen).getResultIntent().getParcelableExtra("EXTRA_RESULT_COUPON");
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
        // The app's own promo code message (not a payment one), under the field the user typed in.
        assertEquals("The promo code is not valid", binding.inputLayout.getError().toString());
        // After a refused code the submit button shows its normal label again.
        assertEquals("Add", binding.submitButton.getText().toString());
        assertTrue(!screen.isFinishing());
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned, so its
     * binding is ready to use.
     */
    private static PromocodeAddActivity open() {
        Intent intent = PromocodeIntents.create(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(PromocodeAddActivity.class, intent).setup().get();
    }

    private static void await(AppRun.Check check) throws InterruptedException {
        // Hands the check to AppRun.assertAwait with the same fixed arguments for every wait in
        // this class.
        AppRun.assertAwait(check, 100, 50);
    }
}
