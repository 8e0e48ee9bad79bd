package prio.app.presentation.view.activities.menus.fenrotor.personal;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.robolectric.Robolectric;

import app.fenrotor.FenroTorViewModel;
import app.presentation.home.FenroTorPersonalViewModel;
import app.ui.binding.HomeScreenBinding3;
import app.ui.binding.PagerIndicatorBinding2;
import prio.app.AppRun;
import prio.app.domain.models.Fuel;
import prio.app.domain.models.Pump;
import prio.app.domain.models.Station;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;

/** The personal payment at the pump as the pump tests walk it, on each class's own clock step. */
public final class PersonalPumpFlow {
    private PersonalPumpFlow() {
    }

    /** The FenroTor screen with the station picked, to the step 1 it opens. */
    @SuppressWarnings("unchecked")
    public static FenroTorServiceStep1Activity reachStep1(Application application, String gasodataId, long fakeMillis) throws Exception {
        FenroTorActivity map = Robolectric.buildActivity(FenroTorActivity.class, new Intent(application, FenroTorActivity.class)).setup().get();
        FenroTorViewModel mapModel = (FenroTorViewModel) map.viewModel;
        for (Station station : (List<Station>) mapModel.stationsManager.getStations().blockingGet()) {
            if (gasodataId.equals(station.getGasodataId())) {
                mapModel.selectStation(station);
            }
        }
        mapModel.startFenroTorFlow(true);
        return Robolectric.buildActivity(FenroTorServiceStep1Activity.class,
                AppRun.awaitStarted(application, FenroTorServiceStep1Activity.class, fakeMillis, 30)).setup().get();
    }

    /** The FenroTor screen and step 1 (the pump, its first fuel) to step 2, with 20 euros picked. */
    public static FenroTorServiceStep2Activity reachStep2(Application application, String gasodataId, int pumpNumber,
            long fakeMillis) throws Exception {
        FenroTorServiceStep1Activity step1 = reachStep1(application, gasodataId, fakeMillis);
        FenroTorPersonalViewModel step1Model = (FenroTorPersonalViewModel) step1.viewModel;
        assertTrue(AppRun.await(() -> !step1Model.pumpPages.isEmpty(), fakeMillis, 30));
        for (Object item : (List<?>) step1Model.pumpPages.get(0)) {
            Pump pump = (Pump) ((android.util.Pair<?, ?>) item).first;
            if (pump.getNumber() == pumpNumber) {
                step1.dialogEvents.firstDialogEvents.accept(new android.util.Pair<>(pump, 1));
            }
        }
        Fuel fuel = (Fuel) ((Iterable<?>) step1Model.fuelsByPump.get(pumpNumber)).iterator().next();
        step1.dialogEvents.secondDialogEvents.accept(new android.util.Pair<>(fuel, 1));
        AppRun.idle(fakeMillis, 30);
        ((PagerIndicatorBinding2) step1.binding).retryButton.performClick();
        FenroTorServiceStep2Activity step2 = Robolectric.buildActivity(FenroTorServiceStep2Activity.class,
                AppRun.awaitStarted(application, FenroTorServiceStep2Activity.class, fakeMillis, 30)).setup().get();
        RecyclerView amounts = ((HomeScreenBinding3) step2.binding).recyclerView;
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        return step2;
    }
}
