/*
 * Date-only temporal that answers the standard queries itself: ISO chronology, day precision, and
 * a local date rebuilt from the subclass's getEpochDay. Time, zone and offset queries give null,
 * and any other query goes to the superclass.
 */
package time.chrono;

import time.LocalDate;

import support.AbstractTemporalAccessor;

import temporal.ChronoUnit;
import temporal.Temporal;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

public abstract class DateTemporal extends AbstractTemporalAccessor implements Temporal, Comparable {

    @Override
    public abstract boolean isSupported(TemporalField field);

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.CHRONOLOGY) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.PRECISION) {
            return ChronoUnit.DAYS;
        } else if (query == TemporalQueries.LOCAL_DATE) {
            return LocalDate.ofEpochDay(getEpochDay());
        } else if (query == TemporalQueries.LOCAL_TIME || query == TemporalQueries.ZONE ||
                query == TemporalQueries.ZONE_ID || query == TemporalQueries.OFFSET) {
            return null;
        }
        return super.query(query);
    }

    /**
     * Every LOCAL_DATE answer derives from this value, so it must count days the same way
     * LocalDate.ofEpochDay does.
     */
    public abstract long getEpochDay();

}
