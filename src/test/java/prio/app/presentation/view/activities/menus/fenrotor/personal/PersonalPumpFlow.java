package prio.app.presentation.view.activities.menus.fenrotor.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;

import app.fenrotor.FenroTorViewModel;
import app.presentation.home.FenroTorPersonalViewModel;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.PagerIndicatorBinding2;
import prio.app.AppRun;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.server.FenroTorPart;
import prio.server.PrioServer;

/** The personal payment at the pump as the pump tests walk it, on each class's own clock step. */
public final class PersonalPumpFlow {
    private PersonalPumpFlow() {
    }

    /** The paying user of the pump tests: an accepted card (4242) and a default tax number; her tokens. */
    public static JsonObject addPayer(PrioServer server) {
        JsonObject tokens = server.addUser("ana@example.pt", "segredo1", "Ana Silva");
        FenroTorPart.addPaymentMethod(server, "ana@example.pt", 11, 2, 1, "4242");
        FenroTorPart.addNif(server, "ana@example.pt", 21, "Ana Silva", "123456789", true);
        return tokens;
    }

    /** The FenroTor screen with the station picked, to the step 1 it opens. */
    @SuppressWarnings("unchecked")
    public static FenroTorServiceStep1Activity reachStep1(Application application, String gasodataId, long fakeMillis) throws Exception {
        ActivityController<FenroTorActivity> mapScreen = Robolectric.buildActivity(FenroTorActivity.class, new Intent(application, FenroTorActivity.class)).setup();
        FenroTorActivity map = mapScreen.get();
        FenroTorViewModel mapModel = (FenroTorViewModel) map.viewModel;
        for (Station station : (List<Station>) mapModel.stationsManager.getStations().blockingGet()) {
            if (gasodataId.equals(station.getGasodataId())) {
                mapModel.selectStation(station);
            }
        }
        mapModel.startFenroTorFlow(true);
        FenroTorServiceStep1Activity step1 = Robolectric.buildActivity(FenroTorServiceStep1Activity.class,
                AppRun.awaitStarted(application, FenroTorServiceStep1Activity.class, fakeMillis, 30)).setup().get();
        // Step 1 covers the map, which stops as a covered screen does.
        mapScreen.pause().stop();
        return step1;
    }

    /** The FenroTor screen and step 1 (the pump, its first fuel) to step 2, with 20 euros picked. */
    public static FenroTorServiceStep2Activity reachStep2(Application application, String gasodataId, int pumpNumber,
            long fakeMillis) throws Exception {
        return reachStep2Screen(application, gasodataId, pumpNumber, fakeMillis).get();
    }

    /** As reachStep2, with the step-2 screen's controller, to take it through its lifecycle. */
    public static ActivityController<FenroTorServiceStep2Activity> reachStep2Screen(Application application, String gasodataId,
            int pumpNumber, long fakeMillis) throws Exception {
        FenroTorServiceStep1Activity step1 = reachStep1(application, gasodataId, fakeMillis);
        FenroTorPersonalViewModel step1Model = (FenroTorPersonalViewModel) step1.viewModel;
        assertTrue(AppRun.await(() -> step1.pumpsAdapter != null && step1.pumpsAdapter.getCount() > 0, fakeMillis, 30));
        // The pump is tapped on the pumps page that shows its number, then the first fuel on the fuels page.
        AppRun.idle(fakeMillis, 30);
        boolean tapped = false;
        for (int page = 0; page < step1.pumpsAdapter.getCount() && !tapped; page++) {
            RecyclerView pumps = pageList(step1.pumpsAdapter.n(page));
            for (int row = 0; row < pumps.getAdapter().getItemCount() && !tapped; row++) {
                View item = pumps.findViewHolderForAdapterPosition(row).itemView;
                if (AppRun.texts(item).contains(String.valueOf(pumpNumber))) {
                    item.performClick();
                    tapped = true;
                }
            }
        }
        assertTrue("no pump " + pumpNumber + " on the pumps pages", tapped);
        assertTrue(AppRun.await(() -> step1.fuelsAdapter.getCount() > 0, fakeMillis, 30));
        AppRun.idle(fakeMillis, 30);
        RecyclerView fuels = pageList(step1.fuelsAdapter.n(0));
        AppRun.idle(fakeMillis, 30);
        AppRun.layout(fuels);
        View fuel = fuels.findViewHolderForAdapterPosition(0).itemView;
        // The fuel shows its price per litre.
        assertTrue(AppRun.texts(fuel).toString(), AppRun.texts(fuel).stream().anyMatch(text -> text.matches("[0-9.]+ €/L")));
        fuel.performClick();
        AppRun.idle(fakeMillis, 30);
        assertTrue(step1Model.selectedPumpNumber == pumpNumber && step1Model.selectedFuelId != null);
        assertEquals("Next", ((PagerIndicatorBinding2) step1.binding).retryButton.getText().toString());
        ((PagerIndicatorBinding2) step1.binding).retryButton.performClick();
        ActivityController<FenroTorServiceStep2Activity> screen = Robolectric.buildActivity(FenroTorServiceStep2Activity.class,
                AppRun.awaitStarted(application, FenroTorServiceStep2Activity.class, fakeMillis, 30)).setup();
        FenroTorServiceStep2Activity step2 = screen.get();
        RecyclerView amounts = ((HomeScreenBinding3) step2.binding).recyclerView;
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        return screen;
    }

    /** A step-1 page's list of items, laid out as on the screen. */
    private static RecyclerView pageList(Fragment page) {
        RecyclerView list = (RecyclerView) ((ViewGroup) page.requireView()).getChildAt(0);
        AppRun.layout(list);
        return list;
    }
}
