package app.mapper;

import java.util.List;

import org.threeten.bp.format.DateTimeParseException;

import app.holder.TalleViaPromotionRemote;
import app.transform.Converter;
import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.TalleViaPromotion;

/**
 * Returns null for a null promotion. Otherwise each missing field gets a default.
 */
public final class TalleViaPromotionMapper implements Converter<TalleViaPromotionRemote, TalleViaPromotion> {

    @Override
    public final TalleViaPromotion convert(TalleViaPromotionRemote value) {
        if (value != null) {
            Integer id = value.getId();
            // A missing id becomes -1.
            int id2 = id != null ? id : -1;
            String image = value.getImage();
            if (image == null) {
                image = "";
            }
            // String.valueOf turns a null bar code into the text "null", not into an empty string.
            String valueOf = String.valueOf(value.getBarCode());
            List<Integer> stations = value.getStations();
            b8.r_2 parseDateTime = parseDateTime(value.getFrom());
            b8.r_2 parseDateTime2 = parseDateTime(value.getTo());
            String disclaimer = value.getDisclaimer();
            return new TalleViaPromotion(id2, image, valueOf, stations != null ? kotlin.collections.CollectionsKt.toSet(stations) : kotlin.collections.EmptySet.INSTANCE, parseDateTime, parseDateTime2, disclaimer != null ? disclaimer : (String) "");
        }
        return null;

    }

    /**
     * Returns null for null or blank input. Otherwise it tries the default format first, then the
     * server format, and finally a date-only form taken at the start of the day.
     */
    public final b8.r_2 parseDateTime(String strDate) {
        b8.r_2 dateTime = null;
        if (strDate != null && !t7.o.B(strDate)) {
            try {
                dateTime = b8.r_2.h(strDate, d8.b_2.h);
            } catch (DateTimeParseException exception) {
                try {
                    dateTime = b8.r_2.h(strDate, this.serverDateTimeFormatter);
                } catch (DateTimeParseException exception2) {
                    // Only the second failure is logged. The first miss is expected for strings in
                    // the server format.
                    Logger.e(exception2);
                    try {
                        // Date-only value, taken at the start of the day in the system zone
                        b8.j_2 date = (b8.j_2) d8.b_2.g.c(b8.j_2.r, strDate);
                        b8.E_2 startOfDay = b8.E_2.i(date, b8.A_2.k(), null);
                        return new b8.r_2(startOfDay.n, startOfDay.o);
                    } catch (DateTimeParseException exception3) {
                        // When all three attempts fail, the result is null and no exception
                        // escapes.
                        Logger.e(exception3);
                    }
                }
            }
            return dateTime;
        }
        return null;
    }


    final public d8.b_2 serverDateTimeFormatter;


    public TalleViaPromotionMapper(d8.b_2 serverDateTimeFormatter) {
        Intrinsics.checkNotNullParameter(serverDateTimeFormatter, "serverDateTimeFormatter");
        this.serverDateTimeFormatter = serverDateTimeFormatter;
    }
}
