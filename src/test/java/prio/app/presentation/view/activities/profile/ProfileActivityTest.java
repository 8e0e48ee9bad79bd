/*
 * Exercises the profile screen under Robolectric against a local test server: its layout and
 * title, the no-account page, the account tabs with yearly consumption and payment methods, the
 * toolbar menu's edit and sign-out items, and the header photo. One server serves the whole class,
 * and each test starts signed in as a fresh user through the @Before method. Some tests sign in
 * again as another user or start the app from scratch. Work that finishes after setup is polled
 * through AppRun helpers, either until a condition holds or until a lookup returns a non-null
 * value.
 */
package prio.app.presentation.view.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.binding.AccountFormBindingImpl;
import app.ui.binding.ConsumptionBinding;
import app.ui.binding.LoginFormBinding3;
import app.ui.binding.TabsBinding;
import balance.AccountBalanceFragment;
import balance.EmptyAccountFragment;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.app.presentation.view.activities.SplashActivity;
import prio.app.presentation.view.activities.auth.EmailConfirmationActivity;
import prio.app.presentation.view.activities.auth.EmailCreateActivity;
import prio.app.presentation.view.activities.auth.EmailLoginActivity;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.consumptions.MonthConsumptionsActivityTest;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.app.presentation.view.activities.payments.NifListActivity;
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity;
import prio.server.PrioServer;
import prio.server.ProfilePart;

/** The profile screen, a BaseToolbarActivity, opened by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Set by the class rule's callback once the shared server has started.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Tokens of the user signed in before each test; the sign-out test later sends the access
     * token to show the server no longer accepts it.
     */
    private JsonObject tokens;

    /** Signs in as the app's sign-in does: it keeps the tokens and the user the server gives. */
    @Before
    public void signIn() {
        // The returned object carries accessToken, refreshToken and authType, which AppRun.signIn
        // stores for the app.
        tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        PrioApplication app = AppRun.signIn(tokens);
    }

    /**
     * The profile, a screen built on app.presentation.tour2.BaseToolbarActivity, is created, bound to
     * its layout (its binding's root is the content view, its toolbar has the screen's title) and
     * shown; and the profile shows the signed-in user.
     */
    @Test
    public void profileShowsTheSignedInUser() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding's root being the first child of android.R.id.content shows that the content
        // view is the binding's root.
        assertSame(activity.binding.getRoot(), content.getChildAt(0));
        assertEquals(activity.getString(R.string.my_profile), activity.toolbar.getTitle().toString());
        assertTrue(activity.binding.getRoot().isShown());
        // The user's name comes from the server after the screen opens, so the test polls for it
        // among the screen's texts.
        waitUntil(() -> AppRun.texts(activity.binding.getRoot()).contains("Ana Silva"));
    }

    /**
     * The page of a user with no personal or fleet account (EmptyAccountFragment, bound by
     * DualButtonBinding) offers the account's refresh, which asks first, and its deletion: its
     * delete button opens the deletion screen.
     */
    @Test
    public void deleteButtonOpensTheAccountDeletion() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        // Fragments get their views after setup returns, so the lookup polls until an
        // EmptyAccountFragment with a view exists and returns it.
        EmptyAccountFragment page = AppRun.awaitValue(() -> activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof EmptyAccountFragment && f.getView() != null)
                .map(f -> (EmptyAccountFragment) f).findFirst().orElse(null), 0, 50);

        page.binding.positiveButton.performClick();
        AlertDialog refresh = AppRun.awaitValue(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog(), 0, 50);
        assertTrue(AppRun.texts(refresh.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                "Refresh account", "Do you want to refresh your account details?")));
        // The negative button closes the question and leaves the page as it was; the click reset
        // that follows lets the delete button's click go through.
        refresh.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.letClicksReset();

        assertEquals(activity.getString(R.string.string_21c), page.binding.negativeButton.getText().toString());
        page.binding.negativeButton.performClick();
        assertNotNull(AppRun.awaitStarted(RuntimeEnvironment.getApplication(), ProfileDeleteActivity.class, 0, 50));
    }

    /**
     * A personal account's tab shows this year's consumption: the tab's name, the year's total and
     * kilometres over a bar a month, and the buttons to the consumptions, payment methods and NIFs,
     * and the account's refresh and deletion.
     */
    @Test
    public void accountTabShowsTheYearsConsumption() throws Exception {
        JsonObject rui = server.addUser("rui@example.com", "secret1", "Rui Sousa");
        // One consumption of 30.0 dated 2 March of the current year, so it counts toward this
        // year's total and falls in the March bar.
        ProfilePart.addConsumption(server, "rui@example.com",
                MonthConsumptionsActivityTest.transaction(41, "Prio Aveiro", LocalDate.now().getYear() + "-03-02T09:15:00Z", 30.0));
        PrioApplication app = AppRun.signIn(rui);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class)).setup().get();
        AccountBalanceFragment tab = AppRun.awaitValue(() -> activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof AccountBalanceFragment && f.getView() != null)
                .map(f -> (AccountBalanceFragment) f).findFirst().orElse(null), 0, 50);
        ConsumptionBinding binding = tab.binding;
        // Waits for the total formatted with two decimals and the euro sign, which shows the
        // consumption has loaded before anything is asserted.
        waitUntil(() -> AppRun.texts(binding.getRoot()).contains("30.00 €"));

        assertEquals("PERSONAL", ((TabsBinding) activity.binding).tabLayout.getTabAt(0).getText().toString());
        assertTrue(AppRun.texts(binding.getRoot()).containsAll(java.util.Arrays.asList("Total", "30.00 €", "0",
                activity.getString(R.string.string_1ba), activity.getString(R.string.label_243))));
        // The date stands under its label; the kilometres (shown on a fleet card's tab) under theirs, with their unit.
        java.util.List<String> texts = AppRun.texts(binding.getRoot());
        String today = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // indexOfSubList checks that each label is directly followed by its value, not only that
        // both appear; a failure prints all the texts.
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, java.util.Arrays.asList("Member since", today)) >= 0
                && java.util.Collections.indexOfSubList(texts, java.util.Arrays.asList("Kilometres driven", "0", "km")) >= 0);
        // Twelve entries, one per month; index 2 is March, so the 30.0 dated in March sits there.
        assertEquals(12, binding.chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(30.0f, binding.chart.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.01f);
        assertEquals(android.view.View.VISIBLE, binding.chart.getVisibility());

        // Each click is matched with the screen it must start before the next click is made.
        binding.thirdButton.performClick();
        assertNotNull(AppRun.awaitStarted(app, ConsumptionsActivity.class, 0, 50));
        binding.chartButton.performClick();
        assertNotNull(AppRun.awaitStarted(app, PaymentMethodsActivity.class, 0, 50));
        binding.firstText.performClick();
        assertNotNull(AppRun.awaitStarted(app, NifListActivity.class, 0, 50));

        // The account's refresh asks first, as the no-account page's does; Yes goes home. Delete
        // opens the account's deletion.
        assertEquals(activity.getString(R.string.profile_empty_refresh), binding.firstButton.getText().toString());
        binding.firstButton.performClick();
        AlertDialog refresh = AppRun.awaitValue(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog(), 0, 50);
        assertTrue(AppRun.texts(refresh.getWindow().getDecorView()).contains("Do you want to refresh your account details?"));
        // Yes on the refresh question goes to the stations screen, while the negative button on
        // the no-account page kept the user where they were.
        refresh.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(AppRun.awaitStarted(app, StationsActivity.class, 0, 50));
        AppRun.letClicksReset();
        assertEquals(activity.getString(R.string.string_21c), binding.secondButton.getText().toString());
        binding.secondButton.performClick();
        assertNotNull(AppRun.awaitStarted(app, ProfileDeleteActivity.class, 0, 50));
    }

    /**
     * From the app's start, a user signs up and signs in: the profile has no account tab. The user
     * adds a card and registers a fleet card and starts the app again: the personal tab shows; once
     * the fleet company approves the fleet card, the fleet tab too. The personal tab lists the card,
     * the fleet tab the fleet card, a tap on a row opens the payment methods, and both show the
     * account's creation date as dd/MM/yyyy.
     */
    @Test
    public void accountTabsListTheirPaymentMethods() throws Exception {
        // Starts the app from scratch, and this test's user is then created through the sign-up
        // form, not through the server directly.
        AppRun.startApp();
        PrioApplication app = AppRun.app();
        AccountFormBindingImpl signUp = (AccountFormBindingImpl) Robolectric.buildActivity(EmailCreateActivity.class,
                new Intent(app, EmailCreateActivity.class)).setup().get().binding;
        signUp.emailInput.setText("eva@example.com");
        signUp.passwordInput.setText("Strong123");
        // The third field of this form receives the full name.
        signUp.confirmInput.setText("Eva Lima");
        AppRun.idle(100, 0);
        signUp.submitButton.performClick();
        assertNotNull(AppRun.awaitStarted(app, EmailConfirmationActivity.class, 100, 25));
        EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class, new Intent(app, EmailLoginActivity.class)).setup().get();
        ((LoginFormBinding3) login.binding).emailInput.setText("eva@example.com");
        ((LoginFormBinding3) login.binding).passwordInput.setText("Strong123");
        ((LoginFormBinding3) login.binding).loginButton.performClick();
        AppRun.assertAwait(login::isFinishing, 100, 25);
        // Right after sign-up the profile has one tab whose text is empty, which the single empty
        // title matches.
        profileWithTabs(app, "");

        // A card and a registered fleet card are added; each startApp below lets the profile load
        // again from the server.
        AppRun.addCard("4242424242424242");
        AppRun.registerFleetCard("7077000011112222", "1234");
        AppRun.startApp();
        // Before approval only the personal tab shows.
        profileWithTabs(app, "PERSONAL");
        AppRun.approveFleetCard(server, "7077000011112222", true);
        AppRun.startApp();
        // After approval the fleet tab appears first, ahead of the personal tab.
        ProfileActivity activity = profileWithTabs(app, "FLEET CARD", "PERSONAL");
        ConsumptionBinding personal = tab(activity, false);
        ConsumptionBinding fleet = tab(activity, true);
        // Rows show masked numbers: the personal row must end with the card's last four digits,
        // and the fleet row is matched by its mask prefix and the fleet card's last four digits.
        waitUntil(() -> AppRun.texts(personal.itemsLayout).contains("\u2022\u2022\u2022\u2022 4242")
                && AppRun.texts(fleet.itemsLayout).stream().anyMatch(text -> text.startsWith("\u2022\u2022\u2022\u2022") && text.endsWith("2222")));
        assertEquals(1, personal.itemsLayout.getChildCount());
        assertEquals(1, fleet.itemsLayout.getChildCount());
        String today = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // Both tabs show today as the creation date, because the account was made during this
        // test.
        assertEquals(today, personal.firstText.getText().toString());
        assertEquals(today, fleet.firstText.getText().toString());

        personal.itemsLayout.getChildAt(0).performClick();
        assertNotNull(AppRun.awaitStarted(app, PaymentMethodsActivity.class, 0, 50));
    }

    /** The profile screen, opened, once its tabs have those titles (one with none: no account). */
    private static ProfileActivity profileWithTabs(PrioApplication app, String... titles) throws InterruptedException {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, new Intent(app, ProfileActivity.class)).setup().get();
        com.google.android.material.tabs.TabLayout tabs = ((TabsBinding) activity.binding).tabLayout;
        // Collects each tab's text with String.valueOf, so a tab with no text would give the
        // string "null", and waits until the list equals the titles in the same order.
        AppRun.assertAwait(() -> java.util.stream.IntStream.range(0, tabs.getTabCount()).mapToObj(i -> String.valueOf(tabs.getTabAt(i).getText()))
                .collect(java.util.stream.Collectors.toList()).equals(java.util.Arrays.asList(titles)), 0, 50);
        return activity;
    }

    /**
     * Both account tabs are AccountBalanceFragment and differ only by their EXTRA_IS_FROTA
     * argument, so the lookup filters on it and polls until that fragment has a view.
     */
    private static ConsumptionBinding tab(ProfileActivity activity, boolean fleet) throws InterruptedException {
        return AppRun.awaitValue(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AccountBalanceFragment && f.getView() != null
                        && f.requireArguments().getBoolean("EXTRA_IS_FROTA") == fleet)
                .map(f -> ((AccountBalanceFragment) f).binding).findFirst().orElse(null), 0, 50);
    }

    /** The menu's edit item opens the profile's edit screen. */
    @Test
    public void menuOpensTheEditScreen() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();

        assertEquals(activity.getString(R.string.string_21d), activity.toolbar.getMenu().findItem(R.id.profile_edit).getTitle().toString());
        // performIdentifierAction returns true only when the item was handled, so the assert also
        // shows the edit item has an action.
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.profile_edit, 0));
        Intent edit = AppRun.awaitStarted(RuntimeEnvironment.getApplication(), ProfileEditActivity.class, 0, 50);
        assertNotNull(edit);
    }

    /** The menu's sign-out ends the session on the server and in the app, which starts again at the splash. */
    @Test
    public void signOutLeavesNoSession() throws Exception {
        PrioApplication app = AppRun.app();
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class)).setup().get();

        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.profile_sign_out, 0));
        assertNotNull(AppRun.awaitStarted(app, SplashActivity.class, 0, 50));
        // Sign-out clears both the current user and the stored token trio.
        assertEquals(null, app.userRepository.getCurrentUser());
        assertEquals(null, app.userRepository.sharedPrefs.loadAuthTrio());
        // A direct request with the old access token must get 401, which shows the server ended
        // the session and not only the app.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/v2/user").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + tokens.get("accessToken").getAsString());
        assertEquals(401, connection.getResponseCode());
    }

    /** The header shows the photo the server keeps; a tap asks whether to remove it, and Yes removes it. */
    @Test
    public void headerShowsThePhotoAndATapRemovesIt() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 150 by 100 PNG; its width is what the test later looks for in the header's
        // bitmap.
        ImageIO.write(new BufferedImage(150, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        // The photo is put straight into the server's thumbnails under the signed-in user's email,
        // so the header finds it when it loads.
        ProfilePart.of(server).thumbnails.put("ana@example.com", png.toByteArray());
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        TabsBinding binding = (TabsBinding) activity.binding;
        // The image loads after setup, so the test polls until the header holds a bitmap whose
        // width matches the stored photo.
        waitUntil(() -> binding.iconView1.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) binding.iconView1.getDrawable()).getBitmap().getWidth() == 150);

        binding.iconView1.performClick();
        AlertDialog question = AppRun.awaitValue(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog(), 0, 50);
        assertEquals(activity.getString(R.string.profile_photo_remove),
                ((TextView) question.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removal is checked on both sides: the server no longer holds the thumbnail, and the view
        // model's image has been cleared.
        waitUntil(() -> !ProfilePart.of(server).thumbnails.containsKey("ana@example.com")
                && activity.viewModel.image.getValue() == null);
    }

    /**
     * Polls with AppRun.await, passing 0 and 50, and fails the test without a message if the
     * condition never holds.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppRun.await(condition, 0, 50));
    }
}
