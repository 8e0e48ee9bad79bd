/*
 * One Robolectric test of the MB WAY phone screen: a user signs in on the shared server, types a
 * phone the server refuses and taps next. The screen must show the server's error as a toast, stay
 * open and re-enable its button.
 */
package prio.app.presentation.view.activities.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

import app.ui.binding.PhoneNumberInputBinding;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodPhoneActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void phoneTheServerRefusesShowsItsErrorAndStays() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        AppRun.signIn(server.addUser("ines@example.pt", "secret1", "Ines"));
        PaymentMethodPhoneActivity phone = Robolectric.buildActivity(PaymentMethodPhoneActivity.class,
                new Intent(app, PaymentMethodPhoneActivity.class)).setup().get();
        PhoneNumberInputBinding form = (PhoneNumberInputBinding) phone.binding;
        // Title checked against a string resource.
        assertEquals(phone.getString(2131886549), phone.toolbar.getTitle().toString());
        form.phoneInput.setText("12345");
        // Lets the typed text reach the screen before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        form.nextButton.performClick();
        // The server's answer comes back later, so the toast is polled for.
        AppRun.await(() -> ShadowToast.getTextOfLatestToast() != null, 100, 30);
        assertEquals("The payment data is not valid", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        // After a failure the button is enabled again, so the user can retry.
        assertTrue(form.nextButton.isEnabled());
    }
}
