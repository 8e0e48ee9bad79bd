/*
 * Routes taps on the map screen's controls into MapViewModel, with the constructor's integer
 * choosing the action. Kind 0 starts a nearby-station search around the user's marker. Kinds 1 and
 * 4 push an empty ScreenComponent onto detailRequests. Kinds 2 and 3 toggle the fuel and oil
 * filters, and any other value toggles the electric filter. The listener keeps no state of its
 * own, so every action reads or changes the shared view model.
 */
package app.map2;

import app.nif.BooleanResultHandler;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import app.presentation.ui.FilteredArrayList;

import resources.ResourcesProvider;

import kotlin.collections.SetsKt;

import app.payment2.MultiFunction;
import app.payment2.StationRepository;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.event.ScreenComponent;

import java.util.Set;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import prio.app.domain.models.StationType;

public final class MapControlClickListener implements View.OnClickListener {
    public final int kind;
    public final MapViewModel owner;

    public MapControlClickListener(MapViewModel mapViewModel, int i) {
        this.kind = i;
        this.owner = mapViewModel;
    }

    @Override
    public final void onClick(View view) {
        MapViewModel mapViewModel = this.owner;
        LatLng suppressMarker;
        switch (kind) {
            case 0:
                // While followMode is on, the tap falls through to the bare return and nothing is
                // requested.
                if (!mapViewModel.followMode) {
                    if (mapViewModel.locationEnabled) {
                        // Searches around the marker for all three station types, whatever the
                        // active filter is, with a radius argument of 150000. The result is mapped
                        // by MultiFunction(9) and delivered on the main thread. MapEventListener
                        // kind 9 then replaces the station list and sets followModeState, while
                        // kind 10 handles errors.
                        suppressMarker = mapViewModel.getMarkerPosition();
                        double latitude = suppressMarker.latitude;
                        StationRepository stationRepository = mapViewModel.stationRepository;
                        Set types = SetsKt.setOf(new StationType[]{StationType.FUEL, StationType.ELECTRIC, StationType.OIL});
                        ((Single) mapViewModel.transformer().apply(new io.reactivex.internal.operators.single.SingleMap(
                                stationRepository.nearbyStations(latitude, suppressMarker.longitude, types, 150000, true)
                                , new MultiFunction(9)))
                        ).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new MapEventListener(mapViewModel, 9), new MapEventListener(mapViewModel, 10)));
                        return;
                    }
                    // Without location access, this tap asks for fine and coarse permission
                    // instead of searching. The two strings are the request's texts, and
                    // BooleanResultHandler(8) receives the outcome.
                    FilteredArrayList filteredArrayList = new FilteredArrayList(3);
                    filteredArrayList.add("android.permission.ACCESS_FINE_LOCATION");
                    filteredArrayList.add("android.permission.ACCESS_COARSE_LOCATION");
                    ResourcesProvider resourcesProvider = mapViewModel.resourceProvider;
                    mapViewModel.uiObservables.requestPermissions(filteredArrayList,
                            resourcesProvider.getString(2131886576),
                            resourcesProvider.getString(2131886574),
                            new BooleanResultHandler(8, mapViewModel));
                    return;
                }
                return;
            case 1:
                mapViewModel.detailRequests.accept(new ScreenComponent());
                return;
            case 2:
                mapViewModel.toggleStationType(StationType.FUEL);
                return;
            case 3:
                mapViewModel.toggleStationType(StationType.OIL);
                return;
            case 4:
                mapViewModel.detailRequests.accept(new ScreenComponent());
                return;
            default:
                mapViewModel.toggleStationType(StationType.ELECTRIC);
                return;
        }
    }
}
