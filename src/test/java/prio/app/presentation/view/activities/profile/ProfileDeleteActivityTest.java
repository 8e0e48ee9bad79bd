/*
 * Signs a user in, opens the account deletion screen and checks its label, hint and button texts
 * in order. It types the user's password, submits, and confirms the alert dialog that follows. It
 * then checks that the next screen is the splash and that the server no longer gives a profile for
 * the app's stored session.
 */
package prio.app.presentation.view.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.binding.EditFieldBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.presentation.view.activities.SplashActivity;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileDeleteActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;

    @Before
    public void signIn() {
        app = AppRun.signIn(server.addUser("ana@example.com", "secret1", "Ana Silva"));
    }

    /** The password typed and the deletion confirmed, the server drops the account and the app restarts at the splash. */
    @Test
    public void deleteAccountRemovesItOnTheServer() throws Exception {
        ProfileDeleteActivity activity = Robolectric.buildActivity(ProfileDeleteActivity.class,
                new Intent(app, ProfileDeleteActivity.class)).setup().get();
        EditFieldBinding binding = (EditFieldBinding) activity.binding;
        assertEquals(java.util.Arrays.asList("Type your password to delete your account.", "Password", "Delete account"), java.util.Arrays.asList(
                binding.labelView.getText().toString(), AppRun.hint(binding.editText), binding.submitButton.getText().toString()));
        binding.editText.setText("secret1");
        binding.submitButton.performClick();
        // The dialog appears only after the submit is handled; until then getLatestDialog gives
        // null, which await does not accept.
        AlertDialog confirm = await(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog());
        // It asks whether to delete the account.
        String question = ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString();
        // The full message is also the assertion message, so a failure shows what the dialog said.
        org.junit.Assert.assertTrue(question, question.contains("delete your account"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // A profile that loads maps to true and any error maps to false, so this holds only if the
        // request fails once the account is gone.
        assertFalse(app.userRepository.service.profile().map(user -> true).onErrorReturnItem(false).blockingGet());
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = AppRun.awaitValue(value, 0, 50);
        assertNotNull(result);
        return result;
    }
}
