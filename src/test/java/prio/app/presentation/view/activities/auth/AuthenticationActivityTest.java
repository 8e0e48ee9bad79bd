/*
 * Runs AuthenticationActivity under Robolectric against the server from the class rule, with one
 * user seeded before the tests. The Google test clicks the third button and follows the opened URL
 * to the server. It moves the redirect onto ServerAddress.DEFAULT_BASE_URL so the redirect
 * resolves back into the app, then completes the consents screen and hands its result back. The
 * sign-out test stores a real session and opens the screen. It then checks that the current user,
 * the stored tokens and the token on the server are all gone. Between steps, idle and await let
 * the main looper and asynchronous work settle.
 */
package prio.app.presentation.view.activities.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import android.net.Uri;

import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.data.cache.ServerAddress;
import app.ui.binding.ButtonBarBinding;
import app.ui.binding.ListScreenBinding;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import fragments.AuthFragment;
import prio.app.domain.models.AuthTrio;

/** The authentication screen: social sign-in reaches the network's page; opening it signs out. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    /**
     * The seeded user's tokens from addUser; the sign-out test reads accessToken, refreshToken and
     * authType from it.
     */
    private static JsonObject tokens;

    @BeforeClass
    public static void seedServer() throws Exception {
        tokens = server.addUser("ivo@example.com", "Secret123", "Ivo");
    }

    @Test
    public void googleSignInOpensTheNetworksPageAndItsCodeSignsIn() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        // A browser on the device, for the page the app opens.
        AppRun.installViewer("org.example.browser", "http");

        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                AuthenticationActivity.createIntent(app)).setup().get();
        // Lets the first fragment transaction run on the main looper, so the fragment list already
        // holds the button page.
        idle();
        AuthFragment page = (AuthFragment) auth.getSupportFragmentManager().getFragments().get(0);
        ButtonBarBinding buttons = (ButtonBarBinding) page.binding;
        assertEquals(java.util.Arrays.asList("Sign in with Email", "Sign up with Email", "Continue with Google", "Continue with Facebook"),
                java.util.Arrays.asList(buttons.firstButton.getText().toString(), buttons.secondButton.getText().toString(),
                        buttons.thirdButton.getText().toString(), buttons.fourthButton.getText().toString()));
        buttons.thirdButton.performClick();
        // Polls, since the browser start may come after the click returns rather than during it.
        await(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent opened = shadowOf(auth).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        Uri url = opened.getData();
        // Only the part before the query is compared; the whole URL, query included, is reused
        // as-is for the next request.
        assertEquals(server.baseUrl() + "social/google/authorize", url.toString().substring(0, url.toString().indexOf('?')));

        // The network's page sends the browser back to the app with a code; a new user is asked
        // for the consents first.
        HttpURLConnection signInPage = (HttpURLConnection) new URL(url + "&email=new@example.com").openConnection();
        // Redirects are not followed, so the Location header, which carries the code back to the
        // app, can be read.
        signInPage.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(signInPage.getHeaderField("Location"));
        // The same redirect on the app's server address comes back into the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(redirect.toString().replace(server.baseUrl(), ServerAddress.DEFAULT_BASE_URL)));
        assertEquals(AuthenticationActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        AuthenticationActivity back = Robolectric.buildActivity(AuthenticationActivity.class, link).setup().get();
        // Under load another screen's start can come first: take the consents' start among them.
        Intent[] started = new Intent[1];
        await(() -> {
            // Drains started intents until one for ConsentsActivity appears and drops the others;
            // the one-slot array holds the match because a lambda cannot assign a local variable.
            for (Intent next; started[0] == null && (next = shadowOf(back).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && ConsentsActivity.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        Intent consentsIntent = started[0];

        // The terms accepted, the sign-in is sent again with them and goes on to the stations.
        ConsentsActivity consents = Robolectric.buildActivity(ConsentsActivity.class, consentsIntent).setup().get();
        RecyclerView list = ((ListScreenBinding) consents.binding).itemsList;
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its rows; without
        // layout getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((CheckBox) ((FrameLayout) list.getChildAt(0)).getChildAt(0)).performClick();
        idle();
        ((ListScreenBinding) consents.binding).actionButton.performClick();
        await(consents::isFinishing);
        // Robolectric does not pass a finished activity's result to the one that started it, so
        // the result code and data are delivered to back by hand.
        shadowOf(back).receiveResult(consentsIntent, shadowOf(consents).getResultCode(), shadowOf(consents).getResultIntent());
        await(back::isFinishing);
        assertTrue(startedScreens(back).contains(StationsActivity.class.getName()));
        assertEquals("new", app.userRepository.getCurrentUser().getName());
    }

    @Test
    public void openingTheSignInScreenSignsOut() throws Exception {
        PrioApplication app = (PrioApplication) RuntimeEnvironment.getApplication();
        String accessToken = tokens.get("accessToken").getAsString();
        app.userRepository.saveAuthTrio(new AuthTrio(accessToken, tokens.get("refreshToken").getAsString(),
                tokens.get("authType").getAsString()));
        // blockingAwait waits for the profile, so the current user is set before the screen opens.
        app.userRepository.loadProfile().blockingAwait();
        assertEquals("Ivo", app.userRepository.getCurrentUser().getName());

        Robolectric.buildActivity(AuthenticationActivity.class, AuthenticationActivity.createIntent(app)).setup();
        // The sign-out completes after setup returns, so the test polls until the current user is
        // cleared.
        await(() -> app.userRepository.getCurrentUser() == null);
        assertEquals(null, app.userRepository.getCurrentUser());
        assertEquals(null, app.userRepository.sharedPrefs.loadAuthTrio());
        // The old access token is sent straight to the server; a 401 shows the session ended there
        // too, not only in local storage.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/v2/user").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        assertEquals(401, connection.getResponseCode());
    }

    /**
     * Each call empties the started-activity queue, oldest first, so a second call returns only
     * starts made after the first.
     */
    private static java.util.List<String> startedScreens(Activity activity) {
        java.util.List<String> screens = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            screens.add(next.getComponent().getClassName());
        }
        return screens;
    }

    /** Runs the main looper on by 100 ms of its clock (past the buttons' 200 ms click debounce in steps). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls through AppRun.await with 100 and 25, then idles once so callbacks posted as the
     * condition became true also run.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        AppRun.await(condition, 100, 25);
        idle();
    }
}
