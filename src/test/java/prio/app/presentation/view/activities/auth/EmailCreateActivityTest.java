/*
 * Follows an e-mail sign-up from AuthenticationActivity's second button through
 * EmailCreateActivity and EmailConfirmationActivity, then back in through the confirmation link.
 * The form is tried with a weak password, then with an e-mail already on the server, then with
 * valid input; the server keeps that new user inactive. On the confirmation screen the mail is
 * resent, and the token stored for it is built into a link on the app's address. Opening that link
 * must activate the user, while a link without a token only shows instructions. The user,
 * confirmationTokens and field helpers read the server's private state by reflection.
 */
package prio.app.presentation.view.activities.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;

import android.net.Uri;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.cache.ServerAddress;
import app.ui.binding.AccountFormBindingImpl;
import app.ui.binding.LoadingButtonsBinding;
import prio.app.R;
import app.ui.binding.ButtonBarBinding;
import fragments.AuthFragment;

/**
 * Sign-up with e-mail from the authentication screen's register button, on to the confirmation
 * screen, and the confirmation link of the e-mail back into the app.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class EmailCreateActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void signUpOpensTheConfirmationScreen() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(app)).setup().get();
        idle();
        AuthFragment page = (AuthFragment) auth.getSupportFragmentManager().getFragments().get(0);
        ((ButtonBarBinding) page.binding).secondButton.performClick();
        idle();
        // Robolectric records a for-result start in both its started lists, so the plain entry is
        // drained as well and later reads see only newer starts.
        Intent createIntent = shadowOf(auth).getNextStartedActivityForResult().intent;
        shadowOf(auth).getNextStartedActivity();
        assertEquals(EmailCreateActivity.class.getName(), createIntent.getComponent().getClassName());

        EmailCreateActivity create = Robolectric.buildActivity(EmailCreateActivity.class, createIntent).setup().get();
        // The third input, confirmInput, takes the name in this form, as its hint shows.
        AccountFormBindingImpl form = (AccountFormBindingImpl) create.binding;
        // The third input is the name; each field says what it takes, the button what it does.
        assertEquals(Arrays.asList("Email", "Password", "Name", "Sign up"), Arrays.asList(AppRun.hint(form.emailInput),
                AppRun.hint(form.passwordInput), AppRun.hint(form.confirmInput), form.submitButton.getText().toString()));
        form.emailInput.setText("rui@example.com");
        form.passwordInput.setText("weak");
        form.confirmInput.setText("Rui Sousa");
        form.submitButton.performClick();
        idle();
        // The refusal appears as an error on the password layout, checked by its exact wording.
        assertEquals("a weak password is refused", "This value is not valid", String.valueOf(form.passwordLayout.getError()));

        // An e-mail that already has an account is refused, and the message says so.
        server.addUser("ana@example.com", "secret1", "Ana Silva");
        form.emailInput.setText("ana@example.com");
        form.passwordInput.setText("Strong123");
        // Each idle moves the looper clock on 100 ms, so with the earlier steps the next click
        // falls outside the buttons' debounce window.
        idle();
        form.submitButton.performClick();
        // The duplicate is known only once the server answers, so the test polls for the toast.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This e-mail or payment method is already registered", ShadowToast.getTextOfLatestToast());
        // The address is set back to the new one; the next submit pairs it with a strong password.
        form.emailInput.setText("rui@example.com");

        form.passwordInput.setText("Strong123");
        idle();
        form.submitButton.performClick();
        await(() -> shadowOf(create).peekNextStartedActivity() != null);
        // The valid submit also clears the error left by the weak password.
        assertEquals(null, form.passwordLayout.getError());
        Intent confirmIntent = shadowOf(create).getNextStartedActivity();
        assertEquals(EmailConfirmationActivity.class.getName(), confirmIntent.getComponent().getClassName());
        assertEquals("rui@example.com", confirmIntent.getStringExtra("EXTRA_FOR_EMAIL"));
        // Reads the user the server keeps, to check that the name came from the third input and
        // that the account starts inactive.
        assertEquals("Rui Sousa", user("rui@example.com").get("name").getAsString());
        assertFalse("unconfirmed until the link", user("rui@example.com").get("active").getAsBoolean());

        EmailConfirmationActivity confirm = Robolectric.buildActivity(EmailConfirmationActivity.class, confirmIntent).setup().get();
        idle();
        assertEquals("rui@example.com", ((app.auth.EmailConfirmationViewModel) confirm.viewModel).email);
        assertTrue(!confirm.isFinishing());
        LoadingButtonsBinding buttons = (LoadingButtonsBinding) confirm.binding;
        assertEquals(Arrays.asList(app.getString(R.string.auth_open_email_app), app.getString(R.string.string_24a),
                app.getString(R.string.auth_resend_email)), Arrays.asList(buttons.mFirstButton.getText().toString(),
                buttons.mSecondButton.getText().toString(), buttons.mThirdButton.getText().toString()));

        // The e-mail sent again; its link, on the server's address, opens the confirmation screen,
        // which confirms the address with the link's token.
        buttons.mThirdButton.performClick();
        // Waits until the resend has stored a token for the address, then uses the first key of
        // the map as the link's token.
        await(() -> confirmationTokens().containsValue("rui@example.com"));
        String token = confirmationTokens().keySet().iterator().next();
        // Built on ServerAddress.DEFAULT_BASE_URL, the address the app's links use;
        // resolveActivity then checks it lands on EmailConfirmationActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerAddress.DEFAULT_BASE_URL
                + "api/v2/authenticate/local/validate?token=" + token + "&email=rui@example.com"));
        assertEquals(EmailConfirmationActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(EmailConfirmationActivity.class, link).setup();
        // The dialog's text is collected from its decor view, so the check holds whichever view
        // inside the dialog shows the string.
        await(() -> ShadowAlertDialog.getLatestDialog() != null
                && AppRun.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()).contains("Your email is confirmed"));
        assertTrue(AppRun.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView()).contains("Email confirmation"));
        assertTrue(user("rui@example.com").get("active").getAsBoolean());

        // A link that lost its token only says how to activate the account.
        Robolectric.buildActivity(EmailConfirmationActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                ServerAddress.DEFAULT_BASE_URL + "api/v2/authenticate/local/validate?email=rui@example.com"))).setup();
        // The no-token case is checked after a single idle, with no polling.
        idle();
        assertTrue(AppRun.texts(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Open the link in the email to activate your account"));
    }

    /** The server stand-in's user, as it keeps it. */
    private static JsonObject user(String email) throws ReflectiveOperationException {
        // The unchecked cast is why the class suppresses unchecked warnings; an unknown e-mail
        // gives null, and the caller's get then throws.
        return ((Map<String, JsonObject>) field(server, "users")).get(email);
    }

    /** The tokens of the confirmation e-mails the server stand-in sent, with the address each confirms. */
    private static Map<String, String> confirmationTokens() {
        try {
            // Looks through the server's parts for the one whose simple class name is AuthPart;
            // reflection errors are rethrown unchecked so the method can be used inside an await
            // lambda.
            for (Object part : (List<?>) field(server, "parts")) {
                if (part.getClass().getSimpleName().equals("AuthPart")) {
                    return (Map<String, String>) field(part, "confirmationTokens");
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no AuthPart");
    }

    /**
     * getDeclaredField sees only fields declared on the object's own class, not inherited ones;
     * setAccessible allows private fields to be read.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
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
