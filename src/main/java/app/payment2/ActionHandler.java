/*
 * Lets one object act as an RxJava Consumer and Function, with kind choosing the branch and owner
 * cast to a different type in each branch, so a mismatched kind and owner fails at the cast. As a
 * consumer with kind 1 it filters a page of receipts by the owning paging view model's filter and
 * adds them to its observable list. Any other kind treats the value as a map route: it copies the
 * first leg's direction metadata into the station at index, then draws the route and frames the
 * camera on it. As a function it ignores its input and starts a promotion-station request for
 * index.
 */
package app.payment2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.databinding.ObservableList;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prio.app.domain.models.MapRoute;
import prio.app.domain.models.MapRouteLeg;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.Station;

import retrofit2.Response;

import services.StationsService;
import app.error.MappingFunction;
import app.event.StationSelectEvent;
import app.events2.MapAction;
import app.listeners.BindingAdapters;
import app.map2.MapViewModel;
import app.receipts.ReceiptFilter;
import app.station.StationRemote;
import common.ResultFunction;
import androidx.core.content.ContextCompat;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import viewmodels.TourPagingViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.LatLngBounds.Builder;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import config.AppConfig;
import io.reactivex.Single;

public final class ActionHandler implements Function, Consumer {
    /**
     * Selects the branch in accept; apply takes the same path for every value.
     */
    public final int kind;
    public final Object owner;
    /**
     * Page number in the receipt branch, station position in the route branch, and the argument to
     * withPromotion in apply.
     */
    public final int index;

    public ActionHandler(int index, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                List<Receipt> receipts = (List<Receipt>) obj;
                TourPagingViewModel viewModel = (TourPagingViewModel) this.owner;
                ObservableList items = viewModel.observableFields;
                // Index 0 is the first page, so the list is replaced rather than extended; later
                // pages only append.
                if (this.index == 0) {
                    items.clear();
                }
                ArrayList<Receipt> itemsToAdd = new ArrayList<>();
                for (Receipt receipt : receipts) {
                    // ALL keeps every receipt, OUTDOOR only those with isOutDoor true, INSTORE
                    // only the rest, and any other filter value keeps none; with OUTDOOR, a page
                    // of one outdoor and one in-store receipt adds one item.
                    if (viewModel.pageData == ReceiptFilter.ALL
                            || (viewModel.pageData == ReceiptFilter.OUTDOOR && receipt.isOutDoor())
                            || (viewModel.pageData == ReceiptFilter.INSTORE && !receipt.isOutDoor())) {
                        itemsToAdd.add(receipt);
                    }
                }
                items.addAll(itemsToAdd);
                viewModel.setContentVisible(items.isEmpty());
                return;
            }
            default: {
                MapRoute mapRoute = (MapRoute) obj;
                MapViewModel viewModel = (MapViewModel) this.owner;
                viewModel.getClass();
                ArrayList<com.google.android.gms.maps.model.LatLng> decodedPolyline = new ArrayList<>();
                // A null encoded polyline leaves the list empty, which skips the drawing block
                // below while still allowing the metadata update.
                if (mapRoute.getEncodedPolyline() != null) {
                    ArrayList<com.google.android.gms.maps.model.LatLng> decoded = BindingAdapters.decodePolyline(mapRoute.getEncodedPolyline());
                    decodedPolyline = new ArrayList<>(decoded);
                }
                // Only the first leg is consulted; a route with no legs skips the station update.
                if (mapRoute.getLegs().size() > 0) {
                    MapRouteLeg leg = mapRoute.getLegs().get(0);
                    ArrayList<Station> stations = viewModel.stations;
                    // The size check keeps index inside the stations list, and the equals check
                    // emits an event only when the metadata actually differs.
                    if (stations.size() - 1 >= this.index && !stations.get(this.index).getDirectionMetadata().equals(leg.getDirectionMetadata())) {
                        stations.get(this.index).setDirectionMetadata(leg.getDirectionMetadata());
                        viewModel.showDetailRequests.accept(new StationSelectEvent(MapAction.UPDATE, stations.get(this.index), true));
                    }
                }
                if (!decodedPolyline.isEmpty()) {
                    // Recentres on the marker at zoom 16.5 before the route bounds are applied.
                    viewModel.moveCamera(viewModel.getMarkerPosition(), 16.5f, false, null);
                    PolylineOptions clusterOptions = new PolylineOptions();
                    Iterator<com.google.android.gms.maps.model.LatLng> it = decodedPolyline.iterator();
                    while (it.hasNext()) {
                        com.google.android.gms.maps.model.LatLng polyPoint = it.next();
                        clusterOptions.points.add(polyPoint);
                    }
                    clusterOptions.width = 10.0f;
                    clusterOptions.color = ContextCompat.getColor(viewModel.context.appContext, 2131099705);
                    // followModeSubscription holds the previously drawn route line; removing it
                    // first keeps a single route on the map.
                    Polyline polyline = viewModel.followModeSubscription;
                    if (polyline != null) {
                        polyline.remove();
                    }
                    viewModel.followModeSubscription = viewModel.googleMap.addPolyline(clusterOptions);
                    // Collects every decoded point so the bounds enclose the whole route.
                    Builder boundsBuilder = new Builder();
                    Iterator<com.google.android.gms.maps.model.LatLng> it2 = decodedPolyline.iterator();
                    while (it2.hasNext()) {
                        boundsBuilder.include(it2.next());
                    }
                    LatLngBounds bounds = boundsBuilder.build();
                    // Screen height minus 50 dp in pixels, passed below as the width argument of
                    // newLatLngBounds.
                    int paddingDp = viewModel.densityConverter.getScreenHeight() - AppConfig.toPx(50.0f);
                    AppConfig converter = viewModel.densityConverter;
                    converter.getClass();
                    int paddingPx = AppConfig.toPx(40.0f);
                    Projection projection = viewModel.googleMap.getProjection();
                    Point northeast = projection.toScreenLocation(bounds.northeast);
                    Point southwest = projection.toScreenLocation(bounds.southwest);
                    // Screen y grows downward, so north-east moves right and up and south-west
                    // left and down, widening the box by paddingPx on each side; with paddingPx
                    // 120, a north-east corner at (500, 300) becomes (620, 180).
                    northeast.x += paddingPx;
                    northeast.y -= paddingPx;
                    southwest.x -= paddingPx;
                    southwest.y += paddingPx;
                    // Turns the widened screen corners back into coordinates for the new bounds.
                    LatLng southwestNew = projection.fromScreenLocation(southwest);
                    LatLng northeastNew = projection.fromScreenLocation(northeast);
                    LatLngBounds bounds1 = new LatLngBounds(southwestNew, northeastNew);
                    // camera update for the widened bounds: width, height and padding in pixels
                    CameraUpdate boundsUpdate = CameraUpdateFactory.newLatLngBounds(bounds1, paddingDp, viewModel.mapPaddingY, AppConfig.dpToPx(16.0f));
                    viewModel.googleMap.animateCamera(boundsUpdate);
                    Projection projection2 = viewModel.googleMap.getProjection();
                    // The north-east corner of the widened bounds is projected again, and its
                    // screen y becomes the vertical scroll amount below.
                    Point northeast2 = projection2.toScreenLocation(bounds1.northeast);
                    int xNeu2 = northeast2.x;
                    int yNeu2 = northeast2.y;
                    float y = new Point(xNeu2, yNeu2).y;
                    // vertical scroll by the screen y of the new north-east corner
                    CameraUpdate scrollUpdate = CameraUpdateFactory.scrollBy(0.0f, y);
                    viewModel.googleMap.animateCamera(scrollUpdate);
                }
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            default:
                List<StationRemote> it = (List<StationRemote>) obj;
                // Kotlin null checks; the incoming station list must be non-null but is not
                // otherwise used.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                StationsService service = ((StationRepository) this.owner).service;
                Single<Response<List<StationRemote>>> request = service.api.withPromotion(this.index);
                // The raw response goes through a MappingFunction bound to the service, then the
                // result is mapped by ResultFunction(12).
                return new io.reactivex.internal.operators.single.SingleMap(request.compose(new MappingFunction(0, service)), new ResultFunction(12));
        }
    }
}
