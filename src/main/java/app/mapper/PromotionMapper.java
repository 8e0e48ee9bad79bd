package app.mapper;

import app.holder.PromotionRemote;
import app.transform.Converter;
import app.util.Logger;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.Promotion;

/**
 * Maps a remote promotion, parsing its start and end times. A null value maps to null.
 */
public final class PromotionMapper implements Converter<PromotionRemote, Promotion> {

    public PromotionMapper(d8.b_2 serverDateTimeFormatter) {
        Intrinsics.checkNotNullParameter(serverDateTimeFormatter, "serverDateTimeFormatter");
        this.serverDateTimeFormatter = serverDateTimeFormatter;
    }

    @Override
    public Promotion convert(PromotionRemote value) {
        return value != null
                ? new Promotion(value.getId(), value.getBanner(), value.getDetailImage(), value.getStationCount(), value.getName(), parseDateTime(value.getStartAt()), parseDateTime(value.getEndAt())) : null;
    }

    /**
     * Null or blank input returns null. It tries the default format, then the server format, and
     * any failure ends in null instead of an exception.
     */
    public final b8.r_2 parseDateTime(String strDate) {
        b8.r_2 dateTime = null;
        if (strDate != null && !t7.o.B(strDate)) {
            try {
                dateTime = b8.r_2.h(strDate, d8.b_2.h);
            } catch (Exception exception) {
                try {
                    dateTime = b8.r_2.h(strDate, this.serverDateTimeFormatter);
                } catch (Exception exception2) {
                    // Only the second failure is logged.
                    Logger.e(exception2);
                }
            }
            return dateTime;
        }
        return null;
    }


    final public d8.b_2 serverDateTimeFormatter;
}
