/*
 * Static helpers for the layout tables. messageFor builds an error text by plain concatenation,
 * putEntries puts two id-to-name pairs into a raw map, and buildMessage is a second name for
 * messageFor.
 */
package util;

import java.util.Map;

/** Helpers of the layout tables: the message of a bad root tag, and two entries put at once. */
public final class MapUtil {

    private MapUtil() {
    }

    /** The message for a root tag that does not belong to the layout: the prefix, then the tag. */
    public static String messageFor(Object tag, String prefix) {
        // Plain string concatenation: a null tag shows as "null" after the prefix.
        return prefix + tag;
    }

    /** Puts two layout ids with their tag names into map. */
    @SuppressWarnings("unchecked")
    public static void putEntries(int firstId, Map map, String firstName, int secondId, String secondName) {
        map.put(firstId, firstName);
        // A later put overwrites an earlier one, so if both ids are equal, secondName is the one
        // kept.
        map.put(secondId, secondName);
    }

    /** messageFor under the name the adapters' unknown-view-type errors call it by. */
    public static String buildMessage(Object tag, String prefix) {
        return messageFor(tag, prefix);
    }
}
