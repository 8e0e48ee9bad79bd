/*
 * Converts threetenbp LocalDate values to and from JSON for Gson. Serializing writes ISO
 * yyyy-MM-dd text, or an empty string for a null date. Deserializing reads the element as text and
 * returns null for empty text. Text longer than ten characters is cut to its first ten before
 * parsing. Any parse failure hands the original element to a plain Gson that is built lazily
 * through JsonObjectFactory.
 */
package app.data.cache;

import kotlin.Lazy;

import java.lang.reflect.Type;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import org.threeten.bp.format.DateTimeFormatter;

import org.threeten.bp.format.DateTimeParseException;

public final class LocalDateAdapter implements JsonDeserializer, JsonSerializer {
    /**
     * The plain Gson is built only on the first parse failure and then reused. It has no adapters
     * registered, so the fallback never comes back into this class.
     */
    public final Lazy delegate = kotlin.LazyKt.lazy(JsonObjectFactory.INSTANCE);

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        String str;
        LocalDate date = (LocalDate) src;
        if (date != null) {
            DateTimeFormatter dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE;
            org.threeten.bp.jdk8.Jdk8Methods.requireNonNull(dateFormatter, "formatter");
            str = dateFormatter.format(date);
            Objects.requireNonNull(str);
        } else {
            str = "";
        }
        return new JsonPrimitive(str);
    }

    @Override
    public final Object deserialize(JsonElement json, Type aClass, JsonDeserializationContext context) {
        LocalDate date;
        // A JSON object becomes its JSON text. For example, {"year":2021,...} is cut to its first
        // ten characters, {"year":20, which fails to parse and reaches the Gson fallback.
        String asString = json instanceof JsonObject ? json.toString() : json.getAsString();
        Objects.requireNonNull(asString);
        try {
            if (asString.length() == 0) {
                return null;
            }
            // Only the leading date part is parsed.
            if (asString.length() > 10) {
                // For example, "2021-03-04T10:15:30" becomes "2021-03-04", which parses to 4 March
                // 2021. A failure here is still caught below.
                String substring = asString.substring(0, 10);
                return LocalDate.parse(substring);
            }
            date = LocalDate.parse(asString);
        } catch (DateTimeParseException unused) {
            // The fallback receives the original element, not the cut text.
            date = ((Gson) this.delegate.getValue()).fromJson(json, LocalDate.class);
        }
        return date;
    }
}
