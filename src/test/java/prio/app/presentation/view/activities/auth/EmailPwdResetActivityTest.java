/*
 * Follows the forgotten-password path from EmailLoginActivity, opened with the seeded e-mail as an
 * extra, through EmailPwdResetActivity to ProfileChangePwdActivity. The reset screen must receive
 * the e-mail already filled in, so its confirm button is clicked without any typing. The server's
 * ProfilePart must then list exactly that address as a recovery, and the screen must finish after
 * starting the password change.
 */
package prio.app.presentation.view.activities.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;
import prio.server.ProfilePart;

import app.ui.binding.InputDialogBinding;
import prio.app.presentation.view.activities.profile.ProfileChangePwdActivity;
import app.ui.binding.LoginFormBindingImpl;

/** Password reset from the e-mail sign-in screen's "forgot password" button. */
@RunWith(RobolectricTestRunner.class)
public class EmailPwdResetActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @BeforeClass
    public static void seedServer() throws Exception {
        server.addUser("eva@example.com", "Secret123", "Eva");
    }

    @Test
    public void resetSendsTheRecoveryMailAndOpensThePasswordChange() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        // The sign-in screen is given "EXTRA_FOR_EMAIL", while the reset intent is checked for
        // "extra_for_email"; the keys differ in case and are used as they stand.
        Intent loginIntent = new Intent(app, EmailLoginActivity.class).putExtra("EXTRA_FOR_EMAIL", "eva@example.com");
        EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class, loginIntent).setup().get();
        idle();
        android.widget.Button forgot = ((LoginFormBindingImpl) login.binding).secondaryButton;
        // The button is found by its text containing "password", with that text as the failure
        // message.
        assertTrue(forgot.getText().toString(), forgot.getText().toString().contains("password"));
        forgot.performClick();
        idle();
        // A for-result start is also recorded as a plain start, so that entry is drained to keep
        // the two lists in step.
        Intent resetIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).getNextStartedActivity();
        assertEquals(EmailPwdResetActivity.class.getName(), resetIntent.getComponent().getClassName());
        assertEquals("eva@example.com", resetIntent.getStringExtra("extra_for_email"));

        EmailPwdResetActivity reset = Robolectric.buildActivity(EmailPwdResetActivity.class, resetIntent).setup().get();
        idle();
        assertEquals("Email", String.valueOf(((InputDialogBinding) reset.binding).inputLayout.getHint()));
        assertEquals("Send the reset email", ((InputDialogBinding) reset.binding).confirmButton.getText().toString());
        ((InputDialogBinding) reset.binding).confirmButton.performClick();
        await(reset::isFinishing);
        // A null latest toast shows that no message appeared on the way to finishing.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // recoveries must hold the address exactly once; a repeated request would make the list
        // longer and fail the equality.
        assertEquals(List.of("eva@example.com"), ProfilePart.of(server).recoveries);
        assertEquals(ProfileChangePwdActivity.class.getName(),
                shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reset.isFinishing());
    }

    /** Runs the main looper on by 100 ms of its clock (past the buttons' 200 ms click debounce in steps). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppRun.await(condition, 100, 25);
        idle();
    }
}
