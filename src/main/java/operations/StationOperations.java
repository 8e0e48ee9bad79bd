/*
 * One class serves both as a mapping function and as a comparator. invoke only casts, and it fails
 * with ClassCastException on an item that is not a Station. compare orders stations by
 * getDistanceStraight, ascending.
 */
package operations;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import prio.app.domain.models.Station;

/**
 * The FenroTor map's station tiers: kinds 12, 13 and 14 take each filtered item of the near,
 * available and radius tiers as a station; kind 15 orders stations nearest first.
 */
public final class StationOperations implements Function1, Comparator {
    public final int kind;

    public StationOperations(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return (Station) obj;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Double.compare gives a total order, so 1.2 before 3.5 returns a negative value and NaN
        // sorts last.
        return Double.compare(((Station) first).getDistanceStraight(), ((Station) second).getDistanceStraight());
    }
}
