/*
 * Walks the fleet card flow end to end under Robolectric: from the payment methods bottom sheet to
 * the intro screen, the register form and the approving screen, then back through activity results
 * until the new card shows in the methods list. Each screen is built from the intent the previous
 * screen started, which is read with getNextStartedActivity right after the click that starts it.
 * Results are delivered by hand with receiveResult, first from register to intro and then from
 * intro to methods. That is what closes the intro and makes the methods screen reload its list.
 */
package prio.app.presentation.view.activities.payments.frota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.ActionButtonsBaseBinding;
import app.ui.binding.ButtonFooterBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.WebViewBaseBinding;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodState;
import prio.app.domain.models.PaymentMethodType;
import prio.app.presentation.view.activities.menus.settings.PrioWebActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class FrotaCardIntroActivityTest {
    /**
     * Set by the class rule's callback once the shared server has started.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void requestsAFleetCard() throws Exception {
        signIn("diana@example.pt");
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentMethodsActivity.class)).setup().get();
        // The add listener is invoked directly instead of through a view; idling afterwards lets
        // the bottom sheet show before the test looks for its add-fleet-card button.
        methods.pagerAdapter.addListener.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        methods.getBottomSheetDialog().findViewById(R.id.add_frota_card).performClick();
        // getNextStartedActivity takes the queued intent off the queue, so it is read once and
        // kept for the receiveResult call at the end.
        Intent introIntent = shadowOf(methods).getNextStartedActivity();
        assertEquals(FrotaCardIntroActivity.class.getName(), introIntent.getComponent().getClassName());

        FrotaCardIntroActivity intro = Robolectric.buildActivity(FrotaCardIntroActivity.class, introIntent).setup().get();
        // Each fleet screen has its way back and buttons that say what they do.
        assertTrue(intro.toolbar.getNavigationIcon() != null);
        assertEquals(intro.getString(R.string.frota_card_register), ((ActionButtonsBaseBinding) intro.binding).primaryButton.getText().toString());
        ((ActionButtonsBaseBinding) intro.binding).primaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent registerIntent = shadowOf(intro).getNextStartedActivity();
        assertEquals(FrotaCardRegisterActivity.class.getName(), registerIntent.getComponent().getClassName());
        // The other button opens the page about ordering a card.
        AppRun.letClicksReset();
        ((ActionButtonsBaseBinding) intro.binding).secondaryButton.performClick();
        // Follows the intent started by the secondary button into the web screen and checks the
        // URL it loaded.
        PrioWebActivity page = Robolectric.buildActivity(PrioWebActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        assertEquals("https://prio.example/order-info", shadowOf(((WebViewBaseBinding) page.binding).webView).getLastLoadedUrl());

        FrotaCardRegisterActivity register = Robolectric.buildActivity(FrotaCardRegisterActivity.class, registerIntent).setup().get();
        LoginFormBinding form = (LoginFormBinding) register.binding;
        assertTrue(register.toolbar.getNavigationIcon() != null);
        assertEquals(register.getString(R.string.frota_card_register), form.submitButton.getText().toString());
        // passwordInput takes the card number and emailInput the PIN; idling runs queued
        // main-thread work before the submit click.
        form.passwordInput.setText("7077 0000 1111 2222");
        form.emailInput.setText("1234");
        shadowOf(Looper.getMainLooper()).idle();
        form.submitButton.performClick();
        // The register reply arrives later, so the test polls until the form finishes; by then it
        // must have set RESULT_OK and started the approving screen.
        await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Intent approvingIntent = shadowOf(register).getNextStartedActivity();
        assertEquals(FrotaCardApprovingActivity.class.getName(), approvingIntent.getComponent().getClassName());

        FrotaCardApprovingActivity approving = Robolectric.buildActivity(FrotaCardApprovingActivity.class, approvingIntent).setup().get();
        assertTrue(approving.toolbar.getNavigationIcon() != null);
        assertTrue(AppRun.texts(approving.getWindow().getDecorView()).contains(approving.getString(R.string.frota_card_approving_title)));
        ((ButtonFooterBinding) approving.binding).target.performClick();
        assertTrue(approving.isFinishing());

        // Delivering RESULT_OK for the register request closes the intro screen.
        shadowOf(intro).receiveResult(registerIntent, Activity.RESULT_OK, null);
        assertTrue(intro.isFinishing());
        shadowOf(methods).receiveResult(introIntent, Activity.RESULT_OK, null);
        // After RESULT_OK the methods screen reloads from the server; its only item must be the
        // new fleet card, still not validated.
        await(() -> methods.pagerAdapter.items.size() == 1);
        PaymentMethod card = (PaymentMethod) methods.pagerAdapter.items.get(0);
        assertEquals(PaymentMethodType.FROTA, card.getType());
        assertEquals(PaymentMethodState.NOT_VALIDATED, card.getState());
    }

    /**
     * Adds a user with a fixed password on the test server and stores the returned tokens through
     * AppRun.signIn, so later screens call the server as that user.
     */
    private static void signIn(String email) {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        AppRun.signIn(server.addUser(email, "secret1", "Diana"));
    }

    /**
     * Fails with the message "timed out" when the condition does not hold within AppRun.await's
     * polling, which uses the same two arguments as the other tests in this file.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out", AppRun.await(condition, 100, 30));
    }
}
