/*
 * Maps a remote TalleVia promotion to a TalleViaPromotion, filling defaults for missing fields and
 * parsing the from and to dates. Date text is tried as an ISO offset date-time, then with the
 * injected server formatter, then as an ISO date taken at the start of the day in the system zone.
 * A null remote gives null.
 */
package app.mapper;

import java.util.List;

import org.threeten.bp.format.DateTimeParseException;

import app.holder.TalleViaPromotionRemote;
import app.transform.Converter;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.TalleViaPromotion;

public final class TalleViaPromotionMapper implements Converter<TalleViaPromotionRemote, TalleViaPromotion> {

    @Override
    public final TalleViaPromotion convert(TalleViaPromotionRemote value) {
        if (value != null) {
            Integer id = value.getId();
            // A missing id becomes -1 and a missing image an empty string.
            int promotionId = id != null ? id : -1;
            String image = value.getImage();
            if (image == null) {
                image = "";
            }
            String barCode = String.valueOf(value.getBarCode());
            List<Integer> stations = value.getStations();
            org.threeten.bp.OffsetDateTime from = parseDateTime(value.getFrom());
            org.threeten.bp.OffsetDateTime to = parseDateTime(value.getTo());
            String disclaimer = value.getDisclaimer();
            // Station ids become a set, so a list of 3, 3 and 5 gives {3, 5}; a null list gives an
            // empty set and a null disclaimer an empty string.
            return new TalleViaPromotion(promotionId, image, barCode, stations != null ? kotlin.collections.CollectionsKt.toSet(stations) : kotlin.collections.EmptySet.INSTANCE, from, to, disclaimer != null ? disclaimer : "");
        }
        return null;

    }

    /**
     * Only DateTimeParseException is caught, unlike PromotionMapper, so any other exception from a
     * parse leaves this method.
     */
    public final org.threeten.bp.OffsetDateTime parseDateTime(String strDate) {
        org.threeten.bp.OffsetDateTime dateTime = null;
        if (strDate != null && !kotlin.text.StringsKt.isBlank(strDate)) {
            try {
                dateTime = org.threeten.bp.OffsetDateTime.parse(strDate, org.threeten.bp.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            } catch (DateTimeParseException exception) {
                try {
                    dateTime = org.threeten.bp.OffsetDateTime.parse(strDate, this.serverDateTimeFormatter);
                } catch (DateTimeParseException exception2) {
                    // The second failure is logged even when the date-only step then succeeds, so
                    // a plain date text logs one error yet returns a value.
                    Logger.e(exception2);
                    try {
                        // Date-only value, taken at the start of the day in the system zone
                        org.threeten.bp.LocalDateTime date = org.threeten.bp.LocalDate.parse(strDate, org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay();
                        // With no preferred offset, a start of day that falls in a daylight-saving
                        // gap moves later by the gap's length, and one in an overlap takes the
                        // earlier offset.
                        org.threeten.bp.ZonedDateTime startOfDay = org.threeten.bp.ZonedDateTime.ofLocal(date, org.threeten.bp.ZoneId.systemDefault(), null);
                        return org.threeten.bp.OffsetDateTime.of(startOfDay.toLocalDateTime(), startOfDay.getOffset());
                    } catch (DateTimeParseException exception3) {
                        // When all three formats fail, both errors are logged and null is
                        // returned.
                        Logger.e(exception3);
                    }
                }
            }
            return dateTime;
        }
        return null;
    }


    final public org.threeten.bp.format.DateTimeFormatter serverDateTimeFormatter;


    public TalleViaPromotionMapper(org.threeten.bp.format.DateTimeFormatter serverDateTimeFormatter) {
        Intrinsics.checkNotNullParameter(serverDateTimeFormatter, "serverDateTimeFormatter");
        this.serverDateTimeFormatter = serverDateTimeFormatter;
    }
}
