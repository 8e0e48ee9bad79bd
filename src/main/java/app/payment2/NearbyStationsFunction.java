/*
 * Acts as one mapping function on station lists, with behaviour chosen by `kind`. Kind 0 records
 * the list, paired with the query location, as the repository's `stationsCacheEntry` and returns
 * `Unit`. Every other kind turns the list into a Single. That Single loads a route per station
 * from the location through `StationMapper`, updates distances with `StationDistanceUpdater`, and
 * gathers the results into one list.
 */
package app.payment2;

import com.google.android.gms.maps.model.LatLng;

import java.util.AbstractMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;
import app.error.MappingFunction;

public final class NearbyStationsFunction extends Lambda implements Function1 {
    public final int kind;
    public final StationRepository stationRepository;
    public final LatLng location;

    public NearbyStationsFunction(StationRepository stationRepository, LatLng latLng, int i) {
        super(1);
        this.kind = i;
        this.stationRepository = stationRepository;
        this.location = latLng;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "stations");
                // Replaces any earlier entry, so only the most recent location and its stations
                // are kept.
                this.stationRepository.stationsCacheEntry = new AbstractMap.SimpleEntry(this.location, list);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                Single result;
                // An empty input returns a ready Single of an empty list without building the
                // per-station chain or asking for any route.
                if (list2.isEmpty()) {
                    result = Single.just(EmptyList.INSTANCE);
                } else {
                    Observable stations = Observable.fromIterable(list2);
                    Intrinsics.checkExpressionValueIsNotNull(stations, "Observable.fromIterable(this)");
                    // Loads a route for each station from the given location, then maps the results.
                    result = stations.flatMapSingle(new MappingFunction(26, new StationMapper(true, this.stationRepository.googleDirectionsManager, this.location))).map(new MappingFunction(27, new StationDistanceUpdater(this.location, 0))).toList();
                    // `toList` emits once every per-station Single has succeeded; `flatMapSingle`
                    // does not keep source order, so the result order can differ from the input
                    // order.
                    Intrinsics.checkNotNullExpressionValue(result, "toList(...)");
                }
                return result;
        }
    }
}
