/*
 * Compares two stations by the one distance that kind chose at construction, so a sort with it
 * puts smaller distances first.
 */
package app.sorting;

import java.util.Comparator;

import prio.app.domain.models.Station;

/**
 * Orders stations nearest first: kind 2 by the straight-line distance, every other kind by the
 * route distance.
 */
public final class ListComparator implements Comparator<Station> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Station first, Station second) {
        if (this.kind == 2) {
            // Double.compare places NaN after every number and -0.0 before 0.0, which a plain
            // less-than test would not.
            return Double.compare(first.getDistanceStraight(), second.getDistanceStraight());
        }
        return Integer.compare(first.getDistance(), second.getDistance());
    }
}
