/*
 * Static helpers; mapList forwards to MapUtil.mapList with the same converter and list.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

import app.util.MapUtil;

/**
 * Small helpers of the payment-method callbacks: list mapping through a converter (MapUtil) and
 * message building.
 */
public final class Helpers {
    private Helpers() {
    }

    public static <T> ArrayList<T> mapList(app.transform.Converter mapper, List list) {
        return MapUtil.mapList(mapper, list);
    }

    public static String concat(String prefix, Object value, String suffix) {
        // Plain string concatenation, so a null value prints as "null". For example, ("a", 5, "b")
        // gives "a5b".
        return prefix + value + suffix;
    }
}
