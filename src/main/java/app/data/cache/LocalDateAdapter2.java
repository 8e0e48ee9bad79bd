/*
 * Writes Joda LocalDate values as ISO date strings and reads them back, with the empty string
 * standing for a null date in both directions.
 */
package app.data.cache;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

public final class LocalDateAdapter2 implements JsonSerializer, JsonDeserializer {
    /**
     * ISODateTimeFormat.date() is the full ISO calendar date form: four-digit year, month and day
     * joined by hyphens.
     */
    public static final DateTimeFormatter ISO_DATE_FORMATTER = ISODateTimeFormat.date();

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext bannerSubscriber) {
        LocalDate localDate = (LocalDate) obj;
        // A null date is written as the empty string, not as JSON null.
        return new JsonPrimitive(localDate == null ? "" : ISO_DATE_FORMATTER.print(localDate));
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext bannerSubscriber) {
        String text = jsonElement.getAsString();
        // Empty text gives null; any other text that does not match the ISO date form makes
        // parseLocalDate throw.
        return text.length() == 0 ? null : ISO_DATE_FORMATTER.parseLocalDate(text);
    }
}
