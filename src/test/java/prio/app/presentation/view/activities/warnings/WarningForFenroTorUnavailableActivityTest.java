/*
 * Sets up two users once for the class, a payer made by PersonalPumpFlow and a fleet user with a
 * payment method, and marks payment at the pump inactive at station GA1. Each test signs one of
 * them in and walks to step 1 through shared flow helpers. It then waits for the warning activity
 * to be started and checks that step 1 is finishing. The personal test also builds the warning and
 * clicks its button.
 */
package prio.app.presentation.view.activities.warnings;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.SingleButtonBindingBase;
import app.ui.listener.DebouncedClickListener;
import prio.app.AppRun;
import prio.app.R;
import prio.app.presentation.view.activities.menus.fenrotor.PumpTaps;
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep1Activity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.PersonalPumpFlow;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/**
 * Step 1 of the payment at the pump (personal and fleet) at a station whose payment at the pump
 * went out of service: the step closes and the warning says so; its button closes the warning.
 */
@RunWith(RobolectricTestRunner.class)
public class WarningForFenroTorUnavailableActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);
    private static JsonObject ana;
    private static JsonObject rui;

    /**
     * The class rule has already started the server when this runs, so the users and the GA1
     * switch exist before any test, and both tests see the same inactive station.
     */
    @BeforeClass
    public static void outOfService() {
        ana = PersonalPumpFlow.addPayer(server);
        rui = server.addUser("rui@example.pt", "segredo2", "Rui Costa");
        FenroTorPart.addPaymentMethod(server, "rui@example.pt", 31, 1000, 1, "4444");
        FenroTorPart.setFenroTorActive(server, "GA1", false);
    }

    @Test
    public void personalStepOpensTheWarningWhoseButtonClosesIt() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The flag is static and shared by every test in the JVM, so each test sets it before any
        // click rather than relying on the order the tests run in.
        DebouncedClickListener.clickAllowed = true;
        AppRun.signIn(ana);
        FenroTorServiceStep1Activity step1 = PersonalPumpFlow.reachStep1(application, "GA1", 100);
        // The warning is awaited among the activities started from the application, after step 1
        // has been built at GA1.
        Intent warning = AppRun.awaitStarted(application, WarningForFenroTorUnavailableActivity.class, 100, 30);
        assertNotNull("no warning", warning);
        assertTrue(step1.isFinishing());

        // Built from the awaited intent, so the warning gets whatever extras step 1 put in it.
        WarningForFenroTorUnavailableActivity screen = Robolectric.buildActivity(WarningForFenroTorUnavailableActivity.class, warning).setup().get();
        assertTrue(AppRun.texts(screen.binding.getRoot()).contains(application.getString(R.string.warning_fenro_tor_unavailable)));
        ((SingleButtonBindingBase) screen.binding).actionButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fleetStepOpensTheWarning() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        DebouncedClickListener.clickAllowed = true;
        AppRun.signIn(rui);
        // The fleet user's tap at GA1 must start the fleet step 1. The awaited intent builds that
        // step, and only then is the warning expected.
        PumpTaps.payAt(application, "GA1", 100);
        FenroTorServiceFrotaStep1Activity step1 = Robolectric.buildActivity(FenroTorServiceFrotaStep1Activity.class,
                AppRun.awaitStarted(application, FenroTorServiceFrotaStep1Activity.class, 100, 30)).setup().get();
        assertNotNull("no warning", AppRun.awaitStarted(application, WarningForFenroTorUnavailableActivity.class, 100, 30));
        assertTrue(step1.isFinishing());
    }
}
