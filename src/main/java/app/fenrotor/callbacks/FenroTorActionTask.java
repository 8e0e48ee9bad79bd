package app.fenrotor.callbacks;

import android.content.SharedPreferences;

import app.presentation.tour2.BaseToolbarActivity;
import app.presentation.tour2.MapScreen;

import cache.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.presentation.navigation.BaseMenuActivity;

import prefs.NifLookup;

import app.fenrotor.FenroTorViewModel;

import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import app.map2.MapViewModel;

import app.ui.DialogCallbacks;

/**
 * Deferred action: mode 0 stores the FenroTor flag, 1 does nothing but null-check the view model,
 * and any other value opens FenroTor from the stations screen.
 */
public class FenroTorActionTask implements Function0, DialogCallbacks {

    public final int mode;
    public final MapScreen host;

    public FenroTorActionTask(MapScreen host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /** A dialog shown for this action was dismissed by its button: the action runs. */
    @Override
    public final void onDialogDismissed() {
        invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MapScreen host = this.host;
        switch (mode) {
            case 0: {
                int i = FenroTorActivity.INITIAL_INDEX;
                FenroTorViewModel fenroTorViewModel = (FenroTorViewModel) ((FenroTorActivity) host).viewModel;
                AppState appState = fenroTorViewModel.userManager.appState;
                // Persisting the flag as true records that this step has happened.
                NifLookup.put((SharedPreferences) appState.preferences, appState.fenroTorFlagKey, Boolean.TRUE);
                return unit;
            }
            case 1: {
                int i = FenroTorActivity.INITIAL_INDEX;
                FenroTorViewModel fenroTorViewModel = (FenroTorViewModel) ((FenroTorActivity) host).viewModel;
                fenroTorViewModel.getClass();
                return unit;
            }
            default: {
                int page = StationsActivity.DEFAULT_PAGE;
                // The default mode assumes the host is a StationsActivity; other hosts throw
                // ClassCastException.
                BaseToolbarActivity stationsActivity = (StationsActivity) host;
                MapViewModel mapViewModel = (MapViewModel) stationsActivity.viewModel;
                mapViewModel.loadActiveCampaign();
                AppState appState = mapViewModel.prefsHolder.appState;
                // The flag is stored before navigating, so it is already saved when the stations
                // screen finishes.
                NifLookup.put((SharedPreferences) appState.preferences, appState.stationsFlagKey, Boolean.TRUE);
                int i = FenroTorActivity.INITIAL_INDEX;
                BaseMenuActivity.launchActivity(stationsActivity, FenroTorActivity.class, false);
                // Finishing the stations screen replaces it with FenroTor instead of leaving it on
                // the back stack.
                stationsActivity.finish();
                // Unlike the other modes, this one returns null rather than Unit.
                return null;
            }
        }
    }
}
