/*
 * Holds only the flag constant and cannot be instantiated.
 */
package items;

/**
 * The fuel items of the fleet step's pages: (fuel, selected) pairs built by mappers.FuelMapper,
 * which start unselected (DEFAULT_FLAG).
 */
public final class FuelItem {
    public static final int DEFAULT_FLAG = 0;

    private FuelItem() {
    }
}
