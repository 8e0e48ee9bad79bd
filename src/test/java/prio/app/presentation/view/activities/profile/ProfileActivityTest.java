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

import balance.EmptyAccountFragment;
import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.R;
import prio.server.PrioServer;

/** The profile screen, a BaseToolbarActivity, opened by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /** Signs in as the app's sign-in does: it keeps the tokens and the user the server gives. */
    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        PrioApplication app = AppRun.signIn(tokens);
    }

    /**
     * Issue 9: a screen built on app.presentation.tour2.BaseToolbarActivity is created, bound to
     * its layout (its binding's root is the content view, its toolbar has the screen's title) and
     * shown; and the profile shows the signed-in user.
     */
    @Test
    public void profileShowsTheSignedInUser() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.binding.getRoot(), content.getChildAt(0));
        assertEquals(activity.getString(R.string.my_profile), activity.toolbar.getTitle().toString());
        assertTrue(activity.binding.getRoot().isShown());
        waitUntil(() -> AppRun.texts(activity.binding.getRoot()).contains("Ana Silva"));
    }

    /**
     * The page of a user with no personal or fleet account (EmptyAccountFragment, bound by
     * DualButtonBinding) offers the account's deletion: its delete button opens the deletion screen.
     */
    @Test
    public void deleteButtonOpensTheAccountDeletion() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)).setup().get();
        EmptyAccountFragment page = AppRun.awaitValue(() -> activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof EmptyAccountFragment && f.getView() != null)
                .map(f -> (EmptyAccountFragment) f).findFirst().orElse(null), 0, 50);

        assertEquals(activity.getString(R.string.string_21c), page.binding.negativeButton.getText().toString());
        page.binding.negativeButton.performClick();
        assertNotNull(AppRun.awaitStarted(RuntimeEnvironment.getApplication(), ProfileDeleteActivity.class, 0, 50));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        assertTrue(AppRun.await(condition, 0, 50));
    }
}
