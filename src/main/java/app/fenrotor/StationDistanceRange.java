/*
 * Distance thresholds for stations. StationFilterPredicates compares a station's straight-line
 * distance to NEAR and AVAILABLE with a strict less-than; NONE holds zero.
 */
package app.fenrotor;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum StationDistanceRange {
    NEAR(150),
    AVAILABLE(50000),
    MAX(150000),
    NONE(0);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int distance;

    StationDistanceRange(int distance) {
        this.distance = distance;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDistance() {
        return this.distance;
    }
}
