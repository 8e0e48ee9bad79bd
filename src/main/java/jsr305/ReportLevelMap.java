/*
 * Wraps an EnumMap of report levels, kept exactly as passed in.
 */
package jsr305;

import java.util.EnumMap;

public final class ReportLevelMap {
    public final EnumMap levels;

    public ReportLevelMap(EnumMap levels) {
        this.levels = levels;
    }

}
