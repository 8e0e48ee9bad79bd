/*
 * Acts as one function over stations, with behaviour chosen by `kind`, that compares against the
 * stored integer `value`. Kind 0 returns the first station in a list whose id equals `value`, or
 * null. Any other kind tests one station and returns whether its straight-line distance is below
 * `value`.
 */
package app.payment2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import prio.app.domain.models.Station;

public final class StationFilter extends Lambda implements Function1 {
    public final int kind;
    public final int value;

    /**
     * The argument order is (`value`, `kind`).
     */
    public StationFilter(int i, int i2) {
        super(1);
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // Null is returned both when nothing matches and when the list is empty.
                        return null;
                    }
                    Object next = it.next();
                    if (((Station) next).getId() == this.value) {
                        return (Station) next;
                    }
                }
            default:
                Station station = (Station) obj;
                Intrinsics.checkNotNullParameter(station, "it");
                // The comparison is strict: with `value` 500, a station at distance 500 gives
                // false and one at 499 gives true.
                return station.getDistanceStraight() < this.value;
        }
    }
}
