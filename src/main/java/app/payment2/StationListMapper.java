/*
 * Acts as one mapping function that converts remote station data through a `StationRepository`,
 * with behaviour chosen by `kind`. Kind 0 and every kind above 2 map a list with `mapStations`,
 * and kind 1 maps a single remote with `mapStation`. Kind 2 unpacks a suggested-station response
 * into a pair. The first part holds the suggested station with its mapped route, and the second
 * holds the mapped list of the other stations.
 */
package app.payment2;

import android.util.Pair;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationWithRoute;
import app.station.StationRemote;
import app.station.SuggestedStationRemote;
import app.data.response.SuggestedStationResponse;
import app.data.directions.GoogleRoute;

public final class StationListMapper extends Lambda implements Function1 {
    public final int kind;
    public final StationRepository stationRepository;

    public StationListMapper(StationRepository stationRepository, int i) {
        super(1);
        this.kind = i;
        this.stationRepository = stationRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "remoteStations");
                return this.stationRepository.mapStations(list);
            case 1:
                StationRemote stationRemote = (StationRemote) obj;
                Intrinsics.checkNotNullParameter(stationRemote, "remoteStation");
                return this.stationRepository.mapStation(stationRemote);
            case 2:
                SuggestedStationResponse suggestedStationResponse = (SuggestedStationResponse) obj;
                Intrinsics.checkNotNullParameter(suggestedStationResponse, "<name for destructuring parameter 0>");
                // `component1` and `component2` split the response into the suggested station and
                // the list of other remote stations.
                SuggestedStationRemote suggestedStation = suggestedStationResponse.component1();
                List<StationRemote> list2 = suggestedStationResponse.component2();
                StationRemote station = suggestedStation.getStation();
                StationRepository stationRepository = this.stationRepository;
                Station station2 = stationRepository.mapStation(station);
                // Only the first route of the directions response is used.
                GoogleRoute route = suggestedStation.getGoogleRoute().getRoutes().isEmpty() ? null : (GoogleRoute) suggestedStation.getGoogleRoute().getRoutes().get(0);
                // The pair's first element is the `StationWithRoute` for the suggestion; its
                // second element is the mapped list from `component2`.
                return Pair.create(new StationWithRoute<>(station2, stationRepository.routeMapper.mapRoute(route)), stationRepository.mapStations(list2));
            default:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "remoteStations");
                // This branch does the same as kind 0, so any kind above 2 maps a list of remote
                // stations.
                return this.stationRepository.mapStations(list3);
        }
    }
}
