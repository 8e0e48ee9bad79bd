/*
 * A static utility. contains scans linearly and returns on the first equal element, so an empty
 * array always gives false.
 */
package app.collections;

/**
 * Lookups in primitive arrays.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** True when value is one of the array's elements. */
    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }
}
