package prio.app.presentation.view.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prio.app.PrioApplication;
import prio.app.R;
import prio.app.domain.models.AuthTrio;
import prio.server.PrioServer;

/** The profile screen, a BaseToolbarActivity, opened by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private static PrioServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = PrioServer.start(0);
        server.pointApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Signs in as the app's sign-in does: it keeps the tokens and the user the server gives. */
    @Before
    public void signIn() {
        JsonObject tokens = server.addUser("ana@example.com", "secret1", "Ana Silva");
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), tokens.get("authType").getAsString()));
        app.userRepository.loadProfile().blockingAwait();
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
        waitUntil(() -> texts(activity.binding.getRoot()).contains("Ana Silva"));
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; step < 400 && !condition.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
