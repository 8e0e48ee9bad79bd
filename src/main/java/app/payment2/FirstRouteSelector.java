/*
 * Turns a directions response into a route model by taking its first route, or null when it has
 * none, and passing that to the owning DirectionsManager's routeMapper.
 */
package app.payment2;

import java.util.List;

import app.data.directions.GoogleRoute;
import app.data.response.GoogleRouteResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstRouteSelector extends Lambda implements Function1 {
    /**
     * Picks the switch branch in invoke; ids 0 and 1 have their own cases, any other id takes the
     * default, and every branch does the same work.
     */
    public final int $classId;
    public final DirectionsManager owner;

    public FirstRouteSelector(DirectionsManager directionsManager, int i) {
        super(1);
        this.$classId = i;
        this.owner = directionsManager;
    }

    @Override
    public final Object invoke(Object obj) {
        GoogleRoute googleRouteFirst;
        switch (this.$classId) {
            case 0:
                GoogleRouteResponse googleRouteResponse = (GoogleRouteResponse) obj;
                // Throws if the response is null, before its route list is read.
                Intrinsics.checkNotNullParameter(googleRouteResponse, "<name for destructuring parameter 0>");
                List<GoogleRoute> component1 = googleRouteResponse.component1();
                DirectionsManager directionsManager = this.owner;
                // An empty route list maps as toMapRoute(null), so the mapper must accept null;
                // for routes [A, B] only A is mapped and B is dropped.
                if (!component1.isEmpty()) {
                    // first() on a list already checked non-empty yields the same element as
                    // get(0) in the other branches.
                    googleRouteFirst = (GoogleRoute) kotlin.collections.CollectionsKt.first(component1);
                } else {
                    googleRouteFirst = null;
                }
                return directionsManager.routeMapper.toMapRoute(googleRouteFirst);
            case 1:
                GoogleRouteResponse googleRouteResponse2 = (GoogleRouteResponse) obj;
                Intrinsics.checkNotNullParameter(googleRouteResponse2, "<name for destructuring parameter 0>");
                List<GoogleRoute> component12 = googleRouteResponse2.component1();
                DirectionsManager directionsManager2 = this.owner;
                if (!component12.isEmpty()) {
                    googleRouteFirst = component12.get(0);
                } else {
                    googleRouteFirst = null;
                }
                return directionsManager2.routeMapper.toMapRoute(googleRouteFirst);
            default:
                GoogleRouteResponse googleRouteResponse3 = (GoogleRouteResponse) obj;
                Intrinsics.checkNotNullParameter(googleRouteResponse3, "<name for destructuring parameter 0>");
                List<GoogleRoute> component13 = googleRouteResponse3.component1();
                DirectionsManager directionsManager3 = this.owner;
                if (!component13.isEmpty()) {
                    googleRouteFirst = component13.get(0);
                } else {
                    googleRouteFirst = null;
                }
                return directionsManager3.routeMapper.toMapRoute(googleRouteFirst);
        }
    }
}
