/*
 * Base for chronologies. from resolves a temporal's chronology through its CHRONOLOGY query and
 * falls back to IsoChronology.INSTANCE on null. storeField merges a field value into a map and
 * rejects clashes. Every instance compares equal to any other and equals follows compareTo, while
 * hashCode depends on the runtime class.
 */
package time.chrono;

import temporal.ChronoField;
import temporal.TemporalAccessor;
import temporal.TemporalQueries;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.DateTimeException;

public abstract class AbstractChronology implements Comparable {

    private static final ConcurrentHashMap<String, AbstractChronology> CHRONOS_BY_ID = new ConcurrentHashMap<>();
    static final ConcurrentHashMap<String, AbstractChronology> CHRONOS_BY_TYPE = new ConcurrentHashMap<>();

    public static AbstractChronology from(TemporalAccessor temporal) {
        com.bumptech.glide.b_2.o(temporal, "temporal");
        AbstractChronology obj = (AbstractChronology) temporal.query(TemporalQueries.CHRONOLOGY);
        return (obj != null ? obj : IsoChronology.INSTANCE);
    }

    /**
     * Example: with YEAR mapped to 2020, storing 2020 again just re-puts it, while storing 2021
     * throws and names both values; a key mapped to null counts as absent.
     */
    public static void storeField(HashMap fieldValues, ChronoField field, long value) {
        Long old = (Long) fieldValues.get(field);  // check for clash
        if (old != null && old.longValue() != value) {
            throw new DateTimeException("Invalid state, field: " + field + " " + old + " conflicts with " + field + " " + value);
        }
        fieldValues.put(field, value);
    }

    @Override
    public final int compareTo(Object other) {
        // The cast still runs, so an argument of another type throws ClassCastException.
        AbstractChronology that = (AbstractChronology) other;
        // only the ISO chronology exists, so all chronologies compare equal
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AbstractChronology) {
            return compareTo(obj) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Instances of one class share a hash, which matches equals within that class.
        return getClass().hashCode() ^ 0x11c65;
    }

    @Override
    public final String toString() {
        return "ISO";
    }

    static {
        try {
            Locale.class.getMethod("getUnicodeLocaleType", String.class);
        } catch (Throwable ex) {}
    }
}
