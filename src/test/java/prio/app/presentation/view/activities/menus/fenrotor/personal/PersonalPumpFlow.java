/*
 * Static helpers the pump tests share. addPayer seeds the paying user. reachStep1 taps pay on a
 * station through PumpTaps, builds step 1 from the intent it started, and stops the map behind it.
 * reachStep2Screen goes on from there: it waits for the pumps, taps the pump by its number, taps
 * the diesel row, presses Next, builds step 2 and taps its second amount row. reachStep2 does the
 * same but returns only the activity. Each wait and idle uses the caller's fakeMillis as its clock
 * step, so every test class keeps its own pace.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;

import app.presentation.home.FenroTorPersonalViewModel;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.PagerIndicatorBinding2;
import prio.app.AppRun;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.PumpTaps;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/** The personal payment at the pump as the pump tests walk it, on each class's own clock step. */
public final class PersonalPumpFlow {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private PersonalPumpFlow() {
    }

    /** The paying user of the pump tests: an accepted card (4242) and a default tax number; her tokens. */
    public static JsonObject addPayer(PrioServer server) {
        // The tokens returned are the ones AppRun.signIn and the direct API calls use for this
        // user.
        JsonObject tokens = server.addUser("ana@example.pt", "segredo1", "Ana Silva");
        FenroTorPart.addPaymentMethod(server, "ana@example.pt", 11, 2, 1, "4242");
        FenroTorPart.addNif(server, "ana@example.pt", 21, "Ana Silva", "123456789", true);
        return tokens;
    }

    /** The FenroTor screen with the station's marker and pay button tapped, to the step 1 it opens. */
    public static FenroTorServiceStep1Activity reachStep1(Application application, String gasodataId, long fakeMillis) throws Exception {
        // The map's controller is kept so the map can be moved on through pause and stop once step
        // 1 covers it.
        ActivityController<FenroTorActivity> mapScreen = PumpTaps.payAt(application, gasodataId, fakeMillis);
        FenroTorServiceStep1Activity step1 = Robolectric.buildActivity(FenroTorServiceStep1Activity.class,
                AppRun.awaitStarted(application, FenroTorServiceStep1Activity.class, fakeMillis, 30)).setup().get();
        // Step 1 covers the map, which stops as a covered screen does.
        mapScreen.pause().stop();
        // Step 1 is returned already set up, but its pumps may not have loaded yet;
        // reachStep2Screen waits for them.
        return step1;
    }

    /** The FenroTor screen and step 1 (the pump, its diesel) to step 2, with 20 euros picked. */
    public static FenroTorServiceStep2Activity reachStep2(Application application, String gasodataId, int pumpNumber,
            long fakeMillis) throws Exception {
        return reachStep2Screen(application, gasodataId, pumpNumber, fakeMillis).get();
    }

    /** As reachStep2, with the step-2 screen's controller, to take it through its lifecycle. */
    public static ActivityController<FenroTorServiceStep2Activity> reachStep2Screen(Application application, String gasodataId,
            int pumpNumber, long fakeMillis) throws Exception {
        // Step 1's view model is read later to confirm that the pump and fuel taps were taken.
        FenroTorServiceStep1Activity step1 = reachStep1(application, gasodataId, fakeMillis);
        FenroTorPersonalViewModel step1Model = (FenroTorPersonalViewModel) step1.viewModel;
        // pumpsAdapter stays null until the pumps arrive, so the null check must come before
        // getCount.
        assertTrue(AppRun.await(() -> step1.pumpsAdapter != null && step1.pumpsAdapter.getCount() > 0, fakeMillis, 30));
        // The pump is tapped on the pumps page that shows its number, then its diesel on the fuels page.
        AppRun.idle(fakeMillis, 30);
        // The pump row is found by the text of its number, so pumpNumber must be one that the
        // station lists.
        PumpTaps.row(step1.pumpsAdapter, String.valueOf(pumpNumber)).performClick();
        // The fuels adapter fills only after a pump is tapped, so this second wait is needed.
        assertTrue(AppRun.await(() -> step1.fuelsAdapter.getCount() > 0, fakeMillis, 30));
        AppRun.idle(fakeMillis, 30);
        // The fuel is always the one named Gasóleo, whatever the pump; a pump without it makes
        // PumpTaps.row fail.
        View fuel = PumpTaps.row(step1.fuelsAdapter, "Gasóleo");
        // The fuel shows its price per litre.
        assertTrue(AppRun.texts(fuel).toString(), AppRun.texts(fuel).stream().anyMatch(text -> text.matches("[0-9.]+ €/L")));
        fuel.performClick();
        AppRun.idle(fakeMillis, 30);
        // Both selections must be in the view model before Next is pressed; otherwise step 2 would
        // open without a pump or fuel.
        assertTrue(step1Model.selectedPumpNumber == pumpNumber && step1Model.selectedFuelId != null);
        // On step 1 the button named retryButton is the one labelled Next.
        assertEquals("Next", ((PagerIndicatorBinding2) step1.binding).retryButton.getText().toString());
        ((PagerIndicatorBinding2) step1.binding).retryButton.performClick();
        ActivityController<FenroTorServiceStep2Activity> screen = Robolectric.buildActivity(FenroTorServiceStep2Activity.class,
                AppRun.awaitStarted(application, FenroTorServiceStep2Activity.class, fakeMillis, 30)).setup();
        FenroTorServiceStep2Activity step2 = screen.get();
        RecyclerView amounts = ((HomeScreenBinding3) step2.binding).recyclerView;
        // Measure and layout create the amount rows' view holders, which
        // findViewHolderForAdapterPosition needs.
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        // Position 1 is the second amount row, the 20 euros that the summary amounts in the tests
        // expect.
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The controller is returned, not the activity, so callers can move step 2 through its
        // lifecycle.
        return screen;
    }
}
