/*
 * Checks that the fleet card register form, given a PIN the test server refuses, shows the
 * server's message as a toast and stays open without starting another screen. The class rule
 * starts the server first. The test then signs a fresh user in, fills both fields, idles the
 * looper and polls for the toast, because the reply comes back later.
 */
package prio.app.presentation.view.activities.payments.frota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.LoginFormBinding;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class FrotaCardRegisterActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void wrongPinShowsThatTheCardIsNotValidAndStays() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        AppRun.signIn(server.addUser("joao@example.pt", "secret1", "Joao"));
        FrotaCardRegisterActivity register = Robolectric.buildActivity(FrotaCardRegisterActivity.class,
                new Intent(app, FrotaCardRegisterActivity.class)).setup().get();
        LoginFormBinding form = (LoginFormBinding) register.binding;
        // The second field asks for the card's PIN.
        assertEquals(register.getString(prio.app.R.string.frota_pin_title),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) register.findViewById(prio.app.R.id.input_layout)).getHint()));
        form.passwordInput.setText("7077000011112222");
        // The same card number as the successful flow elsewhere, but with a different PIN, which
        // the server refuses.
        form.emailInput.setText("9999");
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        // The toast only appears once the server's reply is handled, so the test polls until one
        // exists before reading its text.
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null, 100, 30);
        assertEquals("The card is not valid", ShadowToast.getTextOfLatestToast());
        // A failure leaves the form open for another try: it is not finishing, and no next
        // activity is queued.
        assertFalse(register.isFinishing());
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
