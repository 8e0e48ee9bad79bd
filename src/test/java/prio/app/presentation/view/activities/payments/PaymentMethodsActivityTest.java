/*
 * Robolectric tests of the payment methods pager: listing methods, adding a card and an MB WAY
 * phone, editing a fleet card's driver id and deleting a method. Methods are seeded by posting
 * straight to the shared server, or added through AppRun's flows, and the screen is then built
 * with open. The pager adapter keeps the methods in items and the created pages in fragments, with
 * one page per method plus a final page for adding one. Loading is asynchronous, so every check on
 * the adapter or on page texts is polled.
 */
package prio.app.presentation.view.activities.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import payment.ui.PaymentMethodEditFragment;

import app.ui.binding.FormInputBinding2;
import app.ui.binding.OnboardingBinding2;
import app.ui.binding.StationCardBinding;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodType;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void listShowsTheUsersMethods() throws Exception {
        String token = signIn("ana@example.pt");
        // "MBW" is how the server receives an MB WAY method.
        post(token, "{\"method\":\"MBW\",\"phone\":\"912345678\"}");

        PaymentMethodsActivity activity = open();
        // items holds the methods only; the add page is counted apart.
        await(() -> activity.pagerAdapter.items.size() == 1);
        // One method: the pager shows no page dots.
        await(() -> ((OnboardingBinding2) activity.binding).pageIndicator.getVisibility() == View.INVISIBLE);

        PaymentMethod method = (PaymentMethod) activity.pagerAdapter.items.get(0);
        assertEquals(PaymentMethodType.MB_WAY, method.getType());
        // The method's page and the page that adds one; the first page shows the phone.
        assertEquals(2, activity.pagerAdapter.getCount());
        // Pages are created by the pager some time after the data arrives, so the slot stays null
        // until then.
        await(() -> activity.pagerAdapter.fragments.get(0) != null);
        View page = ((Fragment) activity.pagerAdapter.fragments.get(0)).requireView();
        await(() -> AppRun.texts(page).contains("912345678"));
        assertTrue(activity.toolbar.getNavigationIcon() != null);
    }

    /** A card added through the bank's page as its user adds one (AppRun.addCard), then an MB WAY phone: the screen, opened again, shows the card and the page dots. */
    @Test
    public void addsACardThroughTheBanksPage() throws Exception {
        // The card flow starts from the app's first screen.
        AppRun.startApp();
        signIn("bruno@example.pt");
        AppRun.addCard("4111111111111111");
        AppRun.addMbWay("936000111");
        PaymentMethodsActivity activity = open();
        await(() -> activity.pagerAdapter.items.size() == 2 && activity.pagerAdapter.fragments.get(0) != null);
        View page = ((Fragment) activity.pagerAdapter.fragments.get(0)).requireView();
        AppRun.await(() -> AppRun.texts(page).contains("\u2022\u2022\u2022\u2022 1111"), 100, 30);
        // Repeats the check with the page's texts as the failure message, to show what was there
        // instead.
        assertTrue(AppRun.texts(page).toString(), AppRun.texts(page).contains("\u2022\u2022\u2022\u2022 1111"));
        // Two methods: the dots show, one for each of the pager's pages (the two methods and the add page).
        View dots = ((OnboardingBinding2) activity.binding).pageIndicator;
        await(() -> dots.getVisibility() == View.VISIBLE);
        // Draws the indicator onto a bare canvas, whose shadow records every circle drawn: two
        // methods plus the add page give 3.
        Canvas canvas = new Canvas();
        dots.draw(canvas);
        assertEquals(3, shadowOf(canvas).getCirclePaintHistoryCount());
    }

    @Test
    public void addsAnMbWayPhone() throws Exception {
        // The token is kept to query the server directly after the phone is added.
        String token = signIn("carla@example.pt");
        // The phone screen closes with RESULT_OK, on which the list reloads and shows the phone.
        AppRun.addMbWay("936543210");
        // The phone screen, closing, says what was added.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("MB WAY phone added"));
        assertTrue(AppRun.call(server, token, "GET", "api/v2/paymentmethod/list", null).contains("936543210"));
    }

    @Test
    public void editsAFleetCardsDriverId() throws Exception {
        String token = signIn("gil@example.pt");
        // A fleet card, kept as its card number and a PIN.
        post(token, "{\"method\":\"FROTA\",\"cardNumber\":\"7077000033334444\",\"pin\":\"4321\"}");
        PaymentMethodsActivity activity = open();
        // For this card the first page is the edit fragment, which has the edit icon.
        await(() -> activity.pagerAdapter.fragments.get(0) instanceof PaymentMethodEditFragment);
        PaymentMethodEditFragment page = (PaymentMethodEditFragment) activity.pagerAdapter.fragments.get(0);
        await(() -> page.getView() != null);
        // The edit icon of an approved fleet card.
        View edit = ((StationCardBinding) page.binding).favoriteView;
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentMethodFrotaEditActivity.class.getName(), next.getComponent().getClassName());

        PaymentMethodFrotaEditActivity form = Robolectric.buildActivity(PaymentMethodFrotaEditActivity.class, next).setup().get();
        FormInputBinding2 fields = (FormInputBinding2) form.binding;
        // In this form the field named emailInput takes the driver id.
        fields.emailInput.setText("D-042");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.toolbar.getNavigationIcon() != null);
        fields.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving asks whether to save (not whether to remove the card).
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        // The question shown is the save confirmation, by its string resource.
        assertTrue(AppRun.texts(question.getWindow().getDecorView()).contains(form.getString(R.string.frota_edit_confirm_message)));
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(form::isFinishing);

        // Delivers RESULT_OK by hand, on which the list reloads and shows the new driver id.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        await(() -> activity.pagerAdapter.items.size() == 1
                && "D-042".equals(((PaymentMethod) activity.pagerAdapter.items.get(0)).getHolderDriverId()));
    }

    @Test
    public void deletesTheShownMethodAfterConfirming() throws Exception {
        String token = signIn("dora@example.pt");
        post(token, "{\"method\":\"MBW\",\"phone\":\"913000111\"}");
        PaymentMethodsActivity activity = open();
        await(() -> activity.pagerAdapter.items.size() == 1);
        // On this screen nextButton is the delete action for the shown method.
        View delete = ((OnboardingBinding2) activity.binding).nextButton;
        await(() -> delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, the method is removed from the list.
        await(() -> activity.pagerAdapter.items.isEmpty());
        assertEquals("[]", AppRun.call(server, token, "GET", "api/v2/paymentmethod/list", null));
    }

    private static PaymentMethodsActivity open() throws InterruptedException {
        PaymentMethodsActivity activity = Robolectric.buildActivity(PaymentMethodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentMethodsActivity.class)).setup().get();
        // Runs the work the screen posted during setup, so loading has started before the test
        // polls.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the add sheet from the add page and picks one of its options: the screen it starts. */
    private static Intent clickSheetOption(PaymentMethodsActivity activity, int option) throws InterruptedException {
        // Runs the add page's action, which opens the bottom sheet, then clicks the view with the
        // given id in that sheet.
        activity.pagerAdapter.addListener.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBottomSheetDialog().findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue("no screen started", next != null);
        return next;
    }

    /**
     * Creates a user on the shared server and signs the app in as that user; returns the access
     * token for direct server calls.
     */
    static String signIn(String email) {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        JsonObject tokens = server.addUser(email, "secret1", "Ana");
        AppRun.signIn(tokens);
        return tokens.get("accessToken").getAsString();
    }

    /** Adds a payment method as the app would, straight to the server. */
    static void post(String token, String json) throws Exception {
        AppRun.call(server, token, "POST", "api/v2/paymentmethod", json);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails with "timed out" if the condition never holds.
        assertTrue("timed out", AppRun.await(condition, 100, 30));
    }
}
