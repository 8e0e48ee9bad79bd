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

    public PromotionMapper(org.threeten.bp.format.DateTimeFormatter serverDateTimeFormatter) {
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
    public final org.threeten.bp.OffsetDateTime parseDateTime(String strDate) {
        org.threeten.bp.OffsetDateTime dateTime = null;
        if (strDate != null && !kotlin.text.StringsKt.isBlank(strDate)) {
            try {
                dateTime = org.threeten.bp.OffsetDateTime.parse(strDate, org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            } catch (Exception exception) {
                try {
                    dateTime = org.threeten.bp.OffsetDateTime.parse(strDate, this.serverDateTimeFormatter);
                } catch (Exception exception2) {
                    // Only the second failure is logged.
                    Logger.e(exception2);
                }
            }
            return dateTime;
        }
        return null;
    }


    final public org.threeten.bp.format.DateTimeFormatter serverDateTimeFormatter;
}
