/*
 * Stores a finished route in the owning DirectionsManager's routeCache under the key fixed at
 * construction.
 */
package app.payment2;

import prio.app.domain.models.MapRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteCacheWriter extends Lambda implements Function1 {
    public final int $classId;
    public final DirectionsManager owner;
    /**
     * Fixed per instance, so one writer always fills the same cache key.
     */
    public final String routeKey;

    public RouteCacheWriter(DirectionsManager directionsManager, String str, int i) {
        super(1);
        this.$classId = i;
        this.owner = directionsManager;
        this.routeKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both ids behave alike: a null route throws before the cache is touched, otherwise the
        // route is put and Unit returned.
        switch (this.$classId) {
            case 0:
                MapRoute mapRoute = (MapRoute) obj;
                Intrinsics.checkNotNullParameter(mapRoute, "route");
                this.owner.routeCache.put(this.routeKey, mapRoute);
                return Unit.INSTANCE;
            default:
                MapRoute mapRoute2 = (MapRoute) obj;
                Intrinsics.checkNotNullParameter(mapRoute2, "route");
                this.owner.routeCache.put(this.routeKey, mapRoute2);
                return Unit.INSTANCE;
        }
    }
}
