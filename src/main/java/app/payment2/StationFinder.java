/*
 * Scans a station list in order and stops at the first match, so when ids repeat the earliest
 * station wins. When no station matches, the function builds a placeholder station instead of
 * returning null, so callers always receive a `Station`.
 */
package app.payment2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import prio.app.domain.models.Station;

// Finds the station with the given gasodata id, or a placeholder station named "_".
public final class StationFinder extends Lambda implements Function1 {
    public final String gasodataId;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        Object next = null;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            // Matching uses `String.equals`, so it is exact and case-sensitive.
            if (((Station) next2).getGasodataId().equals(this.gasodataId)) {
                next = next2;
                break;
            }
        }
        Station station = (Station) next;
        // An empty list also ends up here, so it produces the placeholder station as well.
        return station == null ? new Station.Builder().name("_").build() : station;
    }

    public StationFinder(String gasodataId2) {
        super(1);
        this.gasodataId = gasodataId2;
    }
}
