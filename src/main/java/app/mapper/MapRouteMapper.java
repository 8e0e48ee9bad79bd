/*
 * Converts a directions route into a MapRoute. Each leg goes through the injected
 * MapRouteLegMapper, and the route's encoded polyline string is kept. convert and mapRoute are
 * both thin entry points to toMapRoute.
 */
package app.mapper;

import java.util.List;

import app.data.directions.GoogleLeg;
import app.data.directions.GoogleRoute;
import app.transform.Converter;
import app.util.MapUtil;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.MapRoute;

public final class MapRouteMapper implements Converter {

    public final MapRouteLegMapper legMapper;

    public MapRouteMapper(MapRouteLegMapper legMapper) {
        Intrinsics.checkNotNullParameter(legMapper, "legMapper");
        this.legMapper = legMapper;
    }

    public MapRoute toMapRoute(GoogleRoute m) {
        MapRoute.Builder build = new MapRoute.Builder();
        if (m != null) {

            MapRoute.Builder mapRoute = build;
            MapRouteLegMapper legMapper = this.legMapper;
            List<GoogleLeg> legList = m.getLegs();
            // mapList applies legMapper to every leg in order. getPolyline() is dereferenced
            // directly, so a route without a polyline throws.
            MapRoute route = mapRoute.legs(MapUtil.mapList(legMapper, legList))
                    .overviewPolyline(m.getPolyline().getEncodedString()).build();
            Intrinsics.checkNotNull(route);
            return route;
        } else {
            // A null route returns the bare builder's result, which, unlike the other branch, is
            // not passed through a not-null check.
            return build.build();
        }
    }

    @Override
    public Object convert(Object source) {
        return this.toMapRoute((GoogleRoute) source);
    }

    /** toMapRoute under the name the station list mapper calls it by. */
    public MapRoute mapRoute(GoogleRoute m) {
        return toMapRoute(m);
    }
}
