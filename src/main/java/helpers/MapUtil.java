/*
 * Static string builders that work by plain concatenation.
 */
package helpers;

/**
 * Text helpers of the receipts screens: a value with its unit, and the stored file name of a
 * receipt's invoice.
 */
public final class MapUtil {
    private MapUtil() {
    }

    /** e.g. ("1200", " km") gives "1200 km". */
    public static String formatWithUnit(String value, String unit) {
        // No separator is added, so the unit must carry its own leading space.
        return value + unit;
    }

    /** e.g. ("invoice_", 42, ".pdf") gives "invoice_42.pdf". */
    public static String buildFileName(String prefix, int id, String extension) {
        // The id is written in decimal, so -3 gives "invoice_-3.pdf".
        return prefix + id + extension;
    }
}
