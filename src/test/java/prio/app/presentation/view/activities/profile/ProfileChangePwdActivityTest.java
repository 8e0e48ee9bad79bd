/*
 * Tests that the profile edit screen's mDeleteButton asks the server for a password recovery and
 * then starts the change-password screen. The class shares one PrioServer started by its rule, and
 * a user is added and signed in before each test. After the click, the test checks the recovery
 * the server logged and which activity was started next. It then builds that activity and reads
 * its non-empty texts in order.
 */
package prio.app.presentation.view.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.ProfileFormBinding;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.server.PrioServer;
import prio.server.ProfilePart;

@RunWith(RobolectricTestRunner.class)
public class ProfileChangePwdActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private PrioApplication app;

    @Before
    public void signIn() {
        app = AppRun.signIn(server.addUser("ana@example.com", "secret1", "Ana Silva"));
    }

    /** The profile edit screen's change-password button asks the server, then opens the change-password screen. */
    @Test
    public void changePasswordAsksTheServerAndOpensItsScreen() throws Exception {
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class,
                new Intent(app, ProfileEditActivity.class)).setup().get();
        ((ProfileFormBinding) edit.binding).mDeleteButton.performClick();

        // The started intent is awaited because the click goes through the server first; await
        // fails the test if nothing was started.
        Intent next = await(() -> shadowOf(edit).getNextStartedActivity());
        // A singleton list, so one click must log exactly one recovery, for the signed-in email.
        assertEquals(Collections.singletonList("ana@example.com"), ProfilePart.of(server).recoveries);
        assertEquals(ProfileChangePwdActivity.class.getName(), next.getComponent().getClassName());
        ProfileChangePwdActivity screen = Robolectric.buildActivity(ProfileChangePwdActivity.class, next).setup().get();
        assertTrue(screen.binding.getRoot().isShown());
        // It says what it is and what to do next.
        assertEquals(Arrays.asList(screen.getString(R.string.profile_change_password), screen.getString(R.string.profile_change_password_next)),
                AppRun.texts(screen.binding.getRoot()).stream().filter(text -> !text.isEmpty()).collect(Collectors.toList()));
    }

    /**
     * Hands the supplier to AppRun.awaitValue and fails on a null result, so callers always get a
     * non-null value.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = AppRun.awaitValue(value, 0, 50);
        assertNotNull(result);
        return result;
    }
}
