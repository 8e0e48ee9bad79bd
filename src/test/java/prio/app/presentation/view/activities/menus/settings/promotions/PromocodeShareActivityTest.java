/*
 * Signs a new user in and opens the share screen with a plain intent. It waits for the banner
 * texts from the server before tapping the header's share icon. The started chooser must wrap an
 * ACTION_SEND intent whose text names the user's referral code and the same award the banner
 * promised.
 */
package prio.app.presentation.view.activities.menus.settings.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.ui.binding.TitleRowBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.domain.models.User;
import prio.server.PrioServer;

/** Sharing the user's promo code: the share icon opens the share chooser with the code and the award in its text. */
@RunWith(RobolectricTestRunner.class)
public class PromocodeShareActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Counts users across tests, so each signIn registers a new address on the shared server.
     */
    private static int users;

    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("share" + (++users) + "@example.com", "secret", "Ana Silva");
        PrioApplication app = AppRun.signIn(tokens, "local");
    }

    /** Lets the app's click debounce (DebouncedClickListener, shared by every screen) reopen. */
    @After
    public void letPendingClicksReset() {
        AppRun.letClicksReset();
    }

    @Test
    public void theShareIconSharesTheUsersCode() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        // The user is read after sign-in, so the referral code compared below is the one the
        // screen shares.
        User user = app.userRepository.getCurrentUser();
        // The banner action handler opens this screen with a plain intent.
        PromocodeShareActivity screen = Robolectric.buildActivity(PromocodeShareActivity.class,
                new Intent(app, PromocodeShareActivity.class)).setup().get();
        // Its header is the promotions banner (invite a friend) the server has.
        await(() -> AppRun.texts(screen.getWindow().getDecorView()).containsAll(
                java.util.List.of("Invite a friend", "Share your code: you both get 5 euros")));
        ((TitleRowBinding) screen.binding).iconImage.performClick();
        // A one-element array lets the lambda store the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null result has
        // to be kept in the array.
        await(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser carries the share intent as its EXTRA_INTENT.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(user.getReferralCode());
        // With the award that the banner promises.
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The pattern has \h between the 5 and the euro sign, so any horizontal space passes, a
        // no-break space included. The referral code is placed into the pattern unescaped.
        assertTrue(text, text.matches("Use my promo code " + user.getReferralCode() + " in the app and we both get 5\\h€ off"));
    }

    private static void await(AppRun.Check check) throws InterruptedException {
        AppRun.assertAwait(check, 100, 50);
    }
}
