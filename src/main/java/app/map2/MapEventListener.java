/*
 * Bundles several RxJava and Google Maps callbacks for MapViewModel in one class, with the
 * constructor's integer choosing what accept does. The cluster and marker callbacks move the
 * camera or forward taps. The test method keeps stations whose type is in activeStationTypes. For
 * accept, kinds 4, 6, 7, 8 and 10 forward a Throwable to handleError, 9 applies a nearby-station
 * list, 0 and 5 react to events, and any other kind stores a Boolean in campaignState. Because
 * accept casts its argument, each instance's kind must match the value type its subscription
 * delivers.
 */
package app.map2;

import com.google.android.gms.maps.Projection;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import com.google.android.gms.maps.GoogleMap;

import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;

import logging.Logger;

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import app.payment2.CouponRepository;

import android.content.SharedPreferences;
import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Reflection;

import app.event.ScreenComponent;
import app.event.StationSelectEvent;

import java.util.Iterator;
import java.util.List;

import app.events2.MapAction;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import prio.app.domain.models.PostponeActiveCampaign;
import prio.app.domain.models.Station;

import com.google.android.gms.maps.CameraUpdateFactory;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager.OnClusterClickListener;
import com.google.maps.android.clustering.Cluster;

import app.fenrotor.frota.ActionDispatcher;

public final class MapEventListener implements Consumer, OnClusterClickListener, OnClusterItemClickListener, Predicate, OnMarkerClickListener {
    public final int kind;
    public final MapViewModel owner;

    public MapEventListener(MapViewModel mapViewModel, int i) {
        this.kind = i;
        this.owner = mapViewModel;
    }

    /** The cluster manager's cluster click: handled as a tap on the cluster. */
    @Override
    public void onClusterClick(Cluster cluster) {
        onClusterTap(cluster);
    }

    /** The cluster manager's item click: handled as a tap on the station. */
    @Override
    public void onClusterItemClick(ClusterItem item) {
        onClusterItemTap(item);
    }

    public void onClusterTap(Cluster cluster) {
        MapViewModel mapViewModel = this.owner;
        Logger.debug("OnClusterClickListener > size of %s", new Object[]{cluster.getSize()});
        // Widens a bounds box over every item's position, then moves the camera so the whole
        // cluster fits inside the view model's paddingPx margin.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        Iterator it = cluster.getItems().iterator();
        while (it.hasNext()) {
            boundsBuilder.include(((ClusterItem) it.next()).getPosition());
        }
        mapViewModel.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), mapViewModel.paddingPx));
    }

    public void onClusterItemTap(ClusterItem item) {
        Station station = (Station) item;
        MapViewModel mapViewModel = this.owner;
        Logger.debug("OnClusterItemClickListener");
        mapViewModel.stopFollowingUser(true);
        GoogleMap googleMap = mapViewModel.googleMap;
        LatLng position = station.getPosition();
        // Shifts the camera centre down by half the vertical map padding on screen, so the station
        // sits that far above centre. With mapPaddingY 200 and the station at screen y 500, the
        // camera centres on the point at y 600. The projection is read before moveCamera, so both
        // conversions use the old camera.
        int offset = mapViewModel.mapPaddingY / 2;
        Projection projection = googleMap.getProjection();
        Point screenLoc = projection.toScreenPoint(position);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(projection.fromScreenPoint(new Point(screenLoc.x, screenLoc.y + offset))));
        // The event's last flag is true only when follow mode is off.
        mapViewModel.showDetailRequests.accept(new StationSelectEvent(MapAction.SHOW_DETAIL, station, true ^ mapViewModel.followMode));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MapViewModel mapViewModel = this.owner;
        Logger.debug("OnMarkerClickListener");
        // Returns the marker manager's answer, which tells the map whether the tap was consumed
        // and its default marker behaviour skipped.
        return mapViewModel.mapController.markerManager.onMarkerClick(marker);
    }

    @Override
    public boolean test(Object obj) {
        // Serves as the filter in MapViewModel.loadNearbyStations (kind 3). The set is read at
        // test time, so a toggle takes effect on the next load.
        Station station = (Station) obj;
        return this.owner.activeStationTypes.contains(station.getStationType());
    }

    @Override
    public void accept(Object obj) {
        MapViewModel mapViewModel;
        switch (this.kind) {
            case 0:
                // On a postpone-campaign event, fetches the user's active campaign again. Success
                // goes to ActionDispatcher(4) with the repository, and failure goes to kind 8.
                PostponeActiveCampaign postponeActiveCampaign = (PostponeActiveCampaign) obj;
                mapViewModel = this.owner;
                CouponRepository couponRepository = mapViewModel.couponRepository;
                Single campaignSource = CouponRepository.fetchActiveUserCampaign(couponRepository);
                ((Single) mapViewModel.transformer().apply(campaignSource)).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(
                        new ActionDispatcher(4, couponRepository),
                        new MapEventListener(mapViewModel, 8)));
                return;
            case 4:
                Throwable th = (Throwable) obj;
                mapViewModel = this.owner;
                mapViewModel.handleError(th);
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                mapViewModel = this.owner;
                // Emits TRUE on booleanConsumer only when the event is true and the prompt-shown
                // preference reads false. FALSE is the default passed for a missing value.
                if (bool) {
                    SharedPrefs sharedPrefs = mapViewModel.sharedPrefsHolder.sharedPrefs;
                    if (!(Boolean) PreferenceUtils.get((SharedPreferences) sharedPrefs.preferences, sharedPrefs.promptShownKey,
                            Reflection.getOrCreateKotlinClass(boolean.class), Boolean.FALSE)) {
                        mapViewModel.booleanConsumer.accept(Boolean.TRUE);
                    }
                }
                return;
            case 6:
                Throwable th5 = (Throwable) obj;
                mapViewModel = this.owner;
                mapViewModel.handleError(th5);
                return;
            case 7:
                Throwable th2 = (Throwable) obj;
                mapViewModel = this.owner;
                mapViewModel.handleError(th2);
                return;
            case 8:
                Throwable th3 = (Throwable) obj;
                mapViewModel = this.owner;
                mapViewModel.handleError(th3);
                return;
            case 9:
                List currentStations = (List) obj;
                mapViewModel = this.owner;
                // A non-empty nearby list replaces the map's stations and sets followModeState,
                // which toggleFollowMode later uses to restore the full list, then signals
                // stationsLoaded. An empty list leaves the stations untouched and shows an error
                // message instead.
                if (!currentStations.isEmpty()) {
                    mapViewModel.setStations(currentStations);
                    mapViewModel.followModeState.setValue(Boolean.TRUE);
                    mapViewModel.stationsLoaded.accept(new ScreenComponent());
                    return;
                }
                mapViewModel.showError(mapViewModel.resourceProvider.getString(2131886680));
                return;
            case 10:
                Throwable th4 = (Throwable) obj;
                mapViewModel = this.owner;
                mapViewModel.handleError(th4);
                return;
            default:
                mapViewModel = this.owner;
                // Reached by kind 11, the AppStartEvent subscriber from the MapViewModel
                // constructor. Any kind without its own case lands here and casts the value to
                // Boolean.
                mapViewModel.campaignState.setValue((Boolean) obj);
                return;
        }
    }
}
