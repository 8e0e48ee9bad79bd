package time.chrono;

import time.LocalDate;
import time.LocalDateTime;
import time.ZoneOffset;

import org.threeten.bp.jdk8.DefaultInterfaceTemporalAccessor;

import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

public abstract class OffsetTemporal extends DefaultInterfaceTemporalAccessor implements Temporal, Comparable {

    /**
     * Assumes this is a LocalDateTime. The result counts seconds, not nanos. Example: epoch day 1
     * at 01:00, offset +3600 gives 86400 + 3600 - 3600 = 86400.
     */
    public final long nanosUntil(ZoneOffset offset) {
        org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(offset, "offset");
        LocalDateTime dateTime = (LocalDateTime) this;
        long epochDay = dateTime.date.getEpochDay();
        int secs = dateTime.time.toSecondOfDay();
        epochDay = (epochDay * 86400L) + secs;
        epochDay -= (long) offset.totalSeconds;
        return epochDay;
    }

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.chronology()) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.precision()) {
            return ChronoUnit.NANOS;
        } else if (query == TemporalQueries.localDate()) {
            LocalDateTime temp = (LocalDateTime) this;
            return (Object) LocalDate.ofEpochDay(temp.date.getEpochDay());
        } else if (query == TemporalQueries.localTime()) {
            return (Object) ((LocalDateTime)this).time;
        } else if (query == TemporalQueries.zone() || query == TemporalQueries.zoneId() ||
                query == TemporalQueries.offset()) {
            // Every branch casts this to LocalDateTime. No zone or offset is held, so those
            // queries answer null.
            return null;
        }
        return super.query(query);
    }
}
