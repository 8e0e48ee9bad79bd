/*
 * Local date-time temporal that casts this to LocalDateTime. nanosUntil converts it to whole UTC
 * seconds since the epoch for a given offset. query answers with the ISO chronology, nano
 * precision and the local date and time, and with null for zone and offset.
 */
package time.chrono;

import time.LocalDate;
import time.LocalDateTime;
import time.ZoneOffset;

import support.AbstractTemporalAccessor;

import temporal.ChronoUnit;
import temporal.Temporal;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

public abstract class OffsetTemporal extends AbstractTemporalAccessor implements Temporal, Comparable {

    public final long nanosUntil(ZoneOffset offset) {
        com.bumptech.glide.b_2.o(offset, "offset");
        LocalDateTime dateTime = (LocalDateTime) this;
        long epochDay = dateTime.date.getEpochDay();
        int secs = dateTime.time.toSecondOfDay();
        // Example: epoch day 2 at 00:00:30 gives 172800 + 30 = 172830, and an offset of +3600 then
        // yields 169230 seconds.
        epochDay = (epochDay * 86400L) + secs;
        epochDay -= (long) offset.totalSeconds;
        return epochDay;
    }

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.CHRONOLOGY) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.PRECISION) {
            return ChronoUnit.NANOS;
        } else if (query == TemporalQueries.LOCAL_DATE) {
            LocalDateTime temp = (LocalDateTime) this;
            return (Object) LocalDate.ofEpochDay(temp.date.getEpochDay());
        } else if (query == TemporalQueries.LOCAL_TIME) {
            return (Object) ((LocalDateTime)this).time;
        } else if (query == TemporalQueries.ZONE || query == TemporalQueries.ZONE_ID ||
                query == TemporalQueries.OFFSET) {
            // No zone or offset is stored, so these queries give null.
            return null;
        }
        return super.query(query);
    }
}
