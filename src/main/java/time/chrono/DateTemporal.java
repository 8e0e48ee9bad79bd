package time.chrono;

import time.LocalDate;

import org.threeten.bp.jdk8.DefaultInterfaceTemporalAccessor;

import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

/**
 * Date-only base: queries answer the ISO chronology, day precision, and a date rebuilt from the
 * epoch day.
 */
public abstract class DateTemporal extends DefaultInterfaceTemporalAccessor implements Temporal, Comparable {

    @Override
    public abstract boolean isSupported(TemporalField field);

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.chronology()) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.precision()) {
            return ChronoUnit.DAYS;
        } else if (query == TemporalQueries.localDate()) {
            return LocalDate.ofEpochDay(getEpochDay());
        } else if (query == TemporalQueries.localTime() || query == TemporalQueries.zone() ||
                query == TemporalQueries.zoneId() || query == TemporalQueries.offset()) {
            // A date has no time, zone or offset, so these queries answer null.
            return null;
        }
        return super.query(query);
    }

    public abstract long getEpochDay();

}
