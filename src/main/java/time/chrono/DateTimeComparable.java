/*
 * Orders and queries zoned date-times, and every method casts this to ZonedDateTime, so only
 * ZonedDateTime subclasses work. compareTo ranks first by instant second from getEpochSecond, then
 * by nano of second, then by local date-time, then by zone id text. get and query read the offset,
 * zone and local date-time directly and pass other fields and queries to the superclass.
 */
package time.chrono;

import time.LocalDate;
import time.LocalDateTime;
import time.ZonedDateTime;

import support.AbstractTemporalAccessor;

import temporal.ChronoField;
import temporal.ChronoUnit;
import temporal.TemporalField;
import temporal.TemporalQueries;
import temporal.TemporalQuery;

import util.Strings;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class DateTimeComparable extends AbstractTemporalAccessor implements Comparable {

    @Override
    public final int compareTo(Object other) {
        DateTimeComparable that = (DateTimeComparable) other;
        // Comparing instants first means equal moments in different zones are told apart only by
        // the later steps.
        int cmp = com.bumptech.glide.b_2.d(this.getEpochSecond(), that.getEpochSecond());
        if (cmp == 0) {
            ZonedDateTime thisdateTime = (ZonedDateTime) this;
            ZonedDateTime thatdateTime = (ZonedDateTime) that;
            // The sign of the nano difference breaks ties within a second: 500 against 200 gives
            // 300, so this sorts later.
            cmp = ((LocalDateTime)thisdateTime.dateTime).time.nano - ((LocalDateTime)thatdateTime.dateTime).time.nano;
            if (cmp == 0) {
                // The same instant with different offsets gives different local date-times, and
                // those decide the order here.
                cmp = ((LocalDateTime)thisdateTime.dateTime).compareDateTime(thatdateTime.dateTime);
                if (cmp == 0) {
                    cmp = thisdateTime.zone.getId().compareTo(thatdateTime.zone.getId());
                    if (cmp == 0) {
                        // both sides use the ISO chronology, which always compares equal
                        cmp = 0;
                    }
                }
            }
        }
        return cmp;
    }

    public final long getEpochSecond() {
        ZonedDateTime thisdateTime = (ZonedDateTime) this;
        long epochDay = ((LocalDateTime)thisdateTime.dateTime).date.getEpochDay();
        // Example: epoch day 1 at 01:00:00 is 86400 + 3600 = 90000 seconds, and an offset of +3600
        // then gives 86400 UTC seconds.
        long secs = epochDay * 86400 + ((LocalDateTime)thisdateTime.dateTime).time.toSecondOfDay();
        secs -= thisdateTime.offset.totalSeconds;
        return secs;
    }

    @Override
    public int get(TemporalField field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case INSTANT_SECONDS:
                    // Epoch seconds can exceed int range, so get refuses this field.
                    throw new UnsupportedTemporalTypeException(Strings.concat("Field too large for an int: ", field));
                case OFFSET_SECONDS:
                    return ((ZonedDateTime) this).offset.totalSeconds;
                default:
                    return ((ZonedDateTime) this).dateTime.get(field);
            }
        }
        return super.get(field);
    }

    @Override
    public Object query(TemporalQuery query) {
        if (query == TemporalQueries.ZONE_ID || query == TemporalQueries.ZONE) {
            return ((ZonedDateTime) this).zone;
        } else if (query == TemporalQueries.CHRONOLOGY) {
            return IsoChronology.INSTANCE;
        } else if (query == TemporalQueries.PRECISION) {
            return ChronoUnit.NANOS;
        } else if (query == TemporalQueries.OFFSET) {
            return ((ZonedDateTime) this).offset;
        } else if (query == TemporalQueries.LOCAL_DATE) {
            ZonedDateTime thisdateTime = (ZonedDateTime) this;
            return LocalDate.ofEpochDay(thisdateTime.dateTime.date.getEpochDay());
        } else if (query == TemporalQueries.LOCAL_TIME) {
            return ((ZonedDateTime) this).dateTime.time;
        }
        return super.query(query);
    }

}
