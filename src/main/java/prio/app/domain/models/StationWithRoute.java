/*
 * Pairs a station with a MapRoute. The type parameter lets getStation return a Station subclass
 * without a cast. Both fields are set only in the constructor.
 */
package prio.app.domain.models;

import prio.app.common.models.BaseModel;

public class StationWithRoute<S extends Station> extends BaseModel {

    private S station;

    private MapRoute route;

    public StationWithRoute(S station, MapRoute route) {
        this.station = station;
        this.route = route;
    }

    public MapRoute getRoute() {
        return route;
    }

    public S getStation() {
        return station;
    }
}
