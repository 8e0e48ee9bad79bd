/*
 * Opens ConsentsActivity as a signed-in user with the update extra set, ticks the second consent
 * and sends the form. The session is saved through userRepository before the screen starts, so the
 * list loads from the server with that user's tokens. After the action button the screen must
 * finish, and the server's consent list must show marketing as accepted.
 */
package prio.app.presentation.view.activities.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.server.PrioServer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;


import app.ui.binding.ListScreenBinding;
import prio.app.domain.models.AuthTrio;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

/** Consents reviewed from the settings screen by a signed-in user: the choice goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class ConsentsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * Seeded once in seedServer; the same access token signs the app in and later reads the
     * consent list back.
     */
    private static JsonObject tokens;

    @BeforeClass
    public static void seedServer() throws Exception {
        tokens = server.addUser("lia@example.com", "Secret123", "Lia");
    }

    @Test
    public void acceptedConsentIsSentAndTheScreenCloses() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        app.userRepository.saveAuthTrio(new AuthTrio(tokens.get("accessToken").getAsString(),
                tokens.get("refreshToken").getAsString(), tokens.get("authType").getAsString()));
        Intent intent = new Intent(app, ConsentsActivity.class).putExtra("EXTRA_FOR_UPDATE_CONSENTS", true);
        ConsentsActivity screen = Robolectric.buildActivity(ConsentsActivity.class, intent).setup().get();
        RecyclerView list = ((ListScreenBinding) screen.binding).itemsList;
        // The adapter can still be null before the list loads, so it is checked before its count
        // is read.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // Layout makes the list bind its rows; the second child is the marketing row, a
        // FrameLayout whose first child is the CheckBox.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        CheckBox marketing = (CheckBox) ((FrameLayout) list.getChildAt(1)).getChildAt(0);
        assertEquals("I want to receive offers", marketing.getText().toString());
        marketing.performClick();
        // Advances the looper so the tick takes effect before the form is sent.
        idle();
        ((ListScreenBinding) screen.binding).actionButton.performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The consent is matched as a fragment of the raw JSON text, so field order and spelling
        // must match what the server writes.
        assertTrue(consentList().contains("\"id\":\"marketing\",\"text\":\"I want to receive offers\",\"isMandatory\":false,\"isAccepted\":true"));
    }

    /** The user's consents as the server now lists them. */
    private static String consentList() throws Exception {
        // A null body makes this a GET signed with the user's token; the response body comes back
        // as text.
        return AppRun.call(server, tokens.get("accessToken").getAsString(), "GET", "api/v2/consent/list", null);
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
