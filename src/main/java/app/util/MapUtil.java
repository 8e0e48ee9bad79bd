/*
 * Static helpers around one loop: map and mapAll are other names for mapList, and formatWithPrefix
 * is a separate string join.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import app.transform.Converter;

/**
 * Maps lists of remote models to lists of domain models with a Converter.
 */
public final class MapUtil {

    private MapUtil() {
    }

    /**
     * Converts each item in order; a null list gives an empty one.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> mapList(Converter mapper, List list) {
        // The capacity is preset to the input size. Each convert result is cast to T unchecked, so
        // a type mismatch surfaces only when the caller reads the element.
        ArrayList<T> result = new ArrayList<>(list != null ? list.size() : 0);
        if (list != null) {
            for (Object item : list) {
                result.add((T) mapper.convert(item));
            }
        }
        return result;
    }

    public static <T> List<T> map(Converter mapper, List list) {
        // Returns the ArrayList that mapList builds, typed as a List.
        return mapList(mapper, list);
    }

    /**
     * The prefix followed by the value, as error messages put them.
     */
    public static String formatWithPrefix(Object value, String prefix) {
        // Plain string concatenation: prefix "Code: " and value 404 give "Code: 404", and a null
        // value or null prefix is written as "null".
        return prefix + value;
    }

    /** mapList under the name the error and NIF mappers call it by. */
    public static <T> ArrayList<T> mapAll(Converter mapper, List list) {
        return mapList(mapper, list);
    }
}
