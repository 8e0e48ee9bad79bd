/*
 * Holds the JSR-305 report levels: a global level, an optional migration level and a map of levels
 * for specific annotations, with allIgnored worked out once at construction. equals and hashCode
 * use the two levels and the map, so two instances with the same levels compare equal.
 */
package jsr305;

import app.checks.Intrinsics;

import collections.EmptyMap;

import java.util.Map;

public final class Jsr305Settings {
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevels;
    public final boolean allIgnored;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        // userDefinedLevels is always the shared empty map, because this is the only constructor.
        Map userDefinedLevels = EmptyMap.INSTANCE;
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = userDefinedLevels;
        // allIgnored is true only when both levels are IGNORE, so a null migrationLevel leaves it
        // false.
        this.allIgnored = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE;
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + globalLevel + ", migrationLevel=" + migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevels + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Jsr305Settings)) return false;
        Jsr305Settings settings = (Jsr305Settings) other;
        if (globalLevel != settings.globalLevel) return false;
        if (migrationLevel != settings.migrationLevel) return false;
        // allIgnored is left out of equality because it follows from the two levels compared
        // above.
        if (!Intrinsics.areEqual(userDefinedLevels, settings.userDefinedLevels)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null migrationLevel hashes as 0, so the result is then globalLevel.hashCode() * 961
        // plus the map's hash; globalLevel must not be null here.
        int i0 = ((globalLevel.hashCode() * 31)+((migrationLevel != null ? migrationLevel.hashCode() : 0)))*31;
        return ((i0 + userDefinedLevels.hashCode()));
    }
}
