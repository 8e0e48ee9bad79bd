/*
 * Maps fuel sub-type codes 1 to 3 onto categories and back. from scans the values in order and
 * gives null for any other code, for example 0 or 4.
 */
package prio.app.domain.models;

/**
 * The category of a fuel, from its sub-type code.
 */
public enum FuelCategory {
    GAS_NORMAL(1), GAS_DIESEL(2), ELECTRIC(3);

    private final int val;

    FuelCategory(int val) {
        this.val = val;
    }

    /**
     * Maps a sub-type code to a category; an unknown code gives null.
     */
    public static FuelCategory from(int val) {
        for (FuelCategory category : values()) {
            if (category.val == val) {
                return category;
            }
        }
        return null;
    }

    public int getValue() {
        return val;
    }
}
