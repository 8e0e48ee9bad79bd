/*
 * Adds a user with one card and a default NIF once for the class. The test signs in, marks the
 * card declined, reaches step 2 of the personal pump flow and pays. It waits for the payment
 * method warning and takes the request that step 2 started for a result. It clicks the warning's
 * first button and hands the warning's result code and intent back to step 2 through
 * receiveResult, because built activities do not pass results to each other.
 */
package prio.app.presentation.view.activities.warnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.presentation.home.FenroTorPaymentViewModel;
import app.ui.binding.PaymentSheetBinding;
import app.ui.binding.TwoButtonsBinding;
import app.ui.listener.DebouncedClickListener;
import prio.app.AppRun;
import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.PersonalPumpFlow;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/**
 * Paying in step 2 with a card the bank declines: the payment method warning opens; choosing
 * another method opens the payment methods and, back in step 2, its methods sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class WarningForPaymentMethodActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static JsonObject ana;
    private static JsonObject card;

    @BeforeClass
    public static void addUser() {
        ana = server.addUser("ana@example.pt", "segredo1", "Ana Silva");
        card = FenroTorPart.addPaymentMethod(server, "ana@example.pt", 11, 2, 1, "4242");
        FenroTorPart.addNif(server, "ana@example.pt", 21, "Ana Silva", "123456789", true);
    }

    @Test
    public void declinedCardOpensTheWarningThatLeadsToThePaymentMethods() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DebouncedClickListener.clickAllowed = true;
        AppRun.signIn(ana);
        // The bank declines the card after the app loaded the user's methods.
        card.addProperty("state", 2);
        FenroTorServiceStep2Activity step2 = PersonalPumpFlow.reachStep2(application, "GA1", 1, 100);
        ((PaymentSheetBinding) step2.binding).payButton.performClick();
        // The warning is awaited among activities started from the application, since the pay
        // click goes through the server first.
        Intent intent = AppRun.awaitStarted(application, WarningForPaymentMethodActivity.class, 100, 30);
        assertNotNull("no warning", intent);
        // Step 2 started the warning for a result with request code 3; this intent is needed again
        // to deliver the result.
        ShadowActivity.IntentForResult forResult = shadowOf(step2).getNextStartedActivityForResult();
        assertEquals(3, forResult.requestCode);

        WarningForPaymentMethodActivity warning = Robolectric.buildActivity(WarningForPaymentMethodActivity.class, intent).setup().get();
        assertTrue(AppRun.texts(warning.binding.getRoot()).contains(application.getString(R.string.warning_payment_method)));
        ((TwoButtonsBinding) warning.binding).firstButton.performClick();
        // The first button must both open the payment methods and finish the warning with
        // RESULT_OK.
        assertNotNull(AppRun.awaitStarted(application, PaymentMethodsActivity.class, 100, 30));
        assertTrue(warning.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(warning).getResultCode());

        shadowOf(step2).receiveResult(forResult.intent, shadowOf(warning).getResultCode(), shadowOf(warning).getResultIntent());
        // After that result, the navigator in step 2's view model must hold 3.
        assertEquals(3, ((FenroTorPaymentViewModel) step2.viewModel).navigator.currentStep.getValue());
    }
}
