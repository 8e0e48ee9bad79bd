/*
 * Drives the app's start under Robolectric against a local PrioServer that the class rule starts
 * and stores in a static field. Each test first sets the version the server reports, then builds
 * the launcher activity from the package's launch intent and pumps the main looper while
 * background threads run, until another activity is started or a dialog shows. The first test
 * follows the start to the first screen and saves its picture through AppRun; the second stops at
 * the update prompt and checks its text and both of its buttons.
 */
package prio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import prio.app.presentation.view.activities.menus.stations.StationsActivity;
import prio.server.PrioServer;

/**
 * Starts the app the way its users do, with Robolectric as its host: Robolectric creates the
 * application named in the manifest, the launcher activity of the manifest is started, and the
 * test goes on to the first screen that the launcher opens. It prints that screen's class and
 * saves a picture of it to target/start/first-screen.png. The README's start command runs it alone.
 * In the normal test run it is skipped while the manifest names no application class or launcher,
 * or their classes are not built; run with -Dstart (the start command) it fails instead.
 * The app talks to the server stand-in (stubs/prio/server/PrioServer) on this machine, started
 * before the application is created, since the application builds its graph in onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Compared with the runtime class name of the application that Robolectric created.
     */
    private static final String APPLICATION = "prio.app.PrioApplication";

    /**
     * Filled in by the class rule's callback; the tests call it unchecked, so it must be set
     * before any test runs.
     */
    private static PrioServer server;

    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void launcherOpensTheFirstScreen() throws Exception {
        // The store offers the app's own version: no update is asked for, whatever its message.
        server.setAppVersion("0", "2.6.4", "Version 2.6.4 is out");
        Application application = RuntimeEnvironment.getApplication();
        require(APPLICATION + " is not built or not named in the manifest",
                application.getClass().getName().equals(APPLICATION));
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        require("the manifest names no launcher activity", launch != null);
        // activityClass gives null when the class cannot be loaded, and require then turns that
        // into a skip or a failure.
        Class<? extends Activity> launcher = activityClass(launch.getComponent().getClassName());
        require(launch.getComponent().getClassName() + " is not built", launcher != null);

        // setup() carries the splash through create, start and resume; its further work runs on
        // its own threads and the looper pumped below.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Only the first started intent is taken; the splash is never driven any further.
        Intent next = awaitStartedActivity(application);
        assertNotNull(launcher.getName() + " opened no screen", next);
        Class<? extends Activity> screenClass = activityClass(next.getComponent().getClassName());
        assertNotNull(next.getComponent().getClassName() + " is not built", screenClass);
        assertNotEquals(launcher, screenClass);
        assertEquals(StationsActivity.class, screenClass);
        // No dialog at all means no update prompt was shown on the way to the first screen.
        assertNull("the splash asked for an update", ShadowDialog.getLatestDialog());

        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        // Runs work that the first screen posted to the main thread before its class is checked
        // and its picture is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screenClass, screen.getClass());
        File picture = AppRun.savePicture(screen.getWindow().getDecorView(), new File("target/start/first-screen.png"));
        System.out.println("Started " + launcher.getName() + " (finishing: " + splash.isFinishing() + ")");
        System.out.println("First screen: " + screenClass.getName());
        System.out.println("Picture: " + picture.getAbsolutePath());
    }

    /**
     * A newer version in the store stops the start at the update prompt, with the server's message
     * (the bundled text when the server's is blank): Update opens the store's page of the app, Later
     * closes the app.
     */
    @Test
    public void newerVersionAsksForTheUpdate() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // A newer version than the 2.6.4 the first test treats as the app's own, so the start must
        // stop at the prompt.
        server.setAppVersion("0", "2.9.1", "Version 2.9.1 pays at more pumps");
        startToUpdatePrompt();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Version 2.9.1 pays at more pumps", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        assertEquals("A new version of the app is available", ((TextView) prompt.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Update", prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the click's work run before the started intent is read.
        AppRun.idle(0, 0);
        Intent store = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + application.getPackageName(), store.getDataString());

        // A message of a single space counts as blank, so the prompt must fall back to the app's
        // bundled update_dialog_body text.
        server.setAppVersion("0", "2.9.1", " ");
        // A second start in the same test; the latest dialog is now this run's prompt, not the one
        // clicked above.
        Activity splash = startToUpdatePrompt();
        prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(application.getString(R.string.update_dialog_body),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppRun.idle(0, 0);
        // Later is expected to finish the splash, which closes the app.
        assertTrue("Later leaves the splash open", splash.isFinishing());
    }

    /** Starts the launcher and waits for its update prompt (the latest dialog); the start goes no further. */
    private static Activity startToUpdatePrompt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch.getComponent().getClassName()), launch).setup().get();
        Dialog prompt = AppRun.awaitValue(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() ? shown : null;
        }, 100, 50);
        assertNotNull("no update prompt", prompt);
        // No started activity while the prompt is showing shows that the start waited for the
        // user's answer.
        assertNull("the start went on", shadowOf(application).getNextStartedActivity());
        return splash;
    }

    private static void require(String message, boolean condition) {
        // Any value of the start property, even an empty one, turns unmet requirements into
        // failures.
        if (System.getProperty("start") != null) {
            assertTrue(message, condition);
        } else {
            assumeTrue(message, condition);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            // Returns null only when the class cannot be loaded; the cast to an Activity subclass
            // is not checked at runtime.
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Runs the main looper on in steps of 100 ms of its clock, for up to 30 s, giving the app's
     * background threads real time between steps (50 ms each, so the splash's real-time 5 s wait on
     * the io scheduler ends within the loop), until an activity is started.
     */
    private static Intent awaitStartedActivity(Application application) throws InterruptedException {
        // 300 steps of 100 ms make the 30 s of looper time, while the real time spent sleeping
        // adds up to at most 300 × 50 ms = 15 s.
        for (int step = 0; step < 300; step++) {
            // getNextStartedActivity consumes the intent it returns, so the intent is read once
            // and handed back to the caller.
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return null;
    }
}
