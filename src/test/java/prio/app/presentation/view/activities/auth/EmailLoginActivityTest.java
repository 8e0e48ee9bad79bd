/*
 * Signs in with e-mail from AuthenticationActivity's first button. The login form is first sent
 * with a wrong password, which must leave it open with a toast and no current user. It is then
 * sent with the seeded password, which must finish with RESULT_OK, store the session and emit
 * exactly one session event. Handing that result back to the authentication screen must start
 * StationsActivity and finish that screen.
 */
package prio.app.presentation.view.activities.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ButtonBarBinding;
import app.ui.binding.LoginFormBinding3;
import fragments.AuthFragment;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.profile.SessionEvents;
import prio.server.PrioServer;

/** Sign-in with e-mail from the authentication screen's e-mail button. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @BeforeClass
    public static void seedServer() throws Exception {
        // Seeded once for the class; this is the password the second attempt uses.
        server.addUser("ana@example.com", "Secret123", "Ana");
    }

    @Test
    public void signInStoresTheSessionAndOpensTheStations() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(app)).setup().get();
        idle();
        AuthFragment page = (AuthFragment) auth.getSupportFragmentManager().getFragments().get(0);
        ((ButtonBarBinding) page.binding).firstButton.performClick();
        idle();
        // The button starts the login for a result, which is why that same intent is used later to
        // hand the result back.
        Intent loginIntent = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(EmailLoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class, loginIntent).setup().get();
        LoginFormBinding3 form = (LoginFormBinding3) login.binding;
        assertEquals(java.util.Arrays.asList("Email", "Password", "Sign in"), java.util.Arrays.asList(AppRun.hint(form.emailInput),
                AppRun.hint(form.passwordInput), form.loginButton.getText().toString()));
        form.emailInput.setText("ana@example.com");
        form.passwordInput.setText("Wrong1234");
        form.loginButton.performClick();
        // Either outcome ends the wait, so a wrong password that closed the screen fails the next
        // assertion instead of timing out.
        await(() -> ShadowToast.getLatestToast() != null || login.isFinishing());
        assertTrue("a wrong password keeps the form open", !login.isFinishing());
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, app.userRepository.getCurrentUser());

        // Subscribing after the failed attempt counts only what the successful sign-in emits.
        java.util.List<Object> sessionEvents = new java.util.ArrayList<>();
        SessionEvents.changes.subscribe(sessionEvents::add);
        form.passwordInput.setText("Secret123");
        form.loginButton.performClick();
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Ana", app.userRepository.getCurrentUser().getName());
        // The stored trio must have a non-empty access token, which shows the session was saved
        // and not only held in memory.
        assertNotEquals("", app.userRepository.sharedPrefs.loadAuthTrio().getAccessToken());
        assertEquals(1, sessionEvents.size());

        // Robolectric does not pass the finished login's result to auth, so RESULT_OK is delivered
        // by hand.
        shadowOf(auth).receiveResult(loginIntent, Activity.RESULT_OK, null);
        idle();
        assertEquals(StationsActivity.class.getName(),
                shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        assertTrue(auth.isFinishing());
    }

    /** Runs the main looper on by 100 ms of its clock (past the buttons' 200 ms click debounce in steps). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls through AppRun.await with 100 and 25, then idles once so work posted as the condition
     * became true also runs.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppRun.await(condition, 100, 25);
        idle();
    }
}
