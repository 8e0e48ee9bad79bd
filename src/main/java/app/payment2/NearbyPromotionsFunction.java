/*
 * RxJava Function that discards its incoming station list and runs a nearby-station search built
 * from the captured locations, coordinates and radius. It returns a Single of the mapped result.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

import services.StationsService;
import app.error.MappingFunction;
import app.payment.request.StationSearchRequest;
import app.station.StationRemote;
import app.nif.FunctionDispatcher;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import io.reactivex.Single;

public final class NearbyPromotionsFunction implements Function {
    public final StationRepository outer;
    public final ArrayList locations;
    public final double latitude;
    public final double longitude;
    public final int radius;

    public NearbyPromotionsFunction(StationRepository outer, ArrayList locations, double latitude, double longitude, int radius) {
        this.outer = outer;
        this.locations = locations;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    @Override
    public final Object apply(Object obj) {
        List<StationRemote> it = (List<StationRemote>) obj;
        Intrinsics.checkNotNullParameter(this.outer, "this$0");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        StationsService service = this.outer.service;
        // The two trailing request arguments, 5 and true, are the same for every search.
        Single<Response<List<StationRemote>>> request = service.stationsApi.nearby(new StationSearchRequest(this.locations, this.latitude, this.longitude, this.radius, 5, true));
        // The response passes through the service's MappingFunction and is then mapped by
        // FunctionDispatcher(12).
        return new io.reactivex.internal.operators.single.SingleMap(request.compose(new MappingFunction(0, service)), new FunctionDispatcher(12));
    }
}
