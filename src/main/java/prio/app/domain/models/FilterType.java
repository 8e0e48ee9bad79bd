/*
 * Maps the server's integer type codes 1 to 5 onto filter groups and back. from scans all the
 * values, so an unknown code such as 0 or 6 gives null instead of throwing.
 */
package prio.app.domain.models;

/**
 * The group a station filter belongs to. Filters are parcelled by ordinal, so the order of the
 * values must stay.
 */
public enum FilterType {
    GASOLINE(1), ELECTRIC(2), SERVICE(3), PAYMENTS(4), SCHEDULE(5);

    private final int val;

    FilterType(int val) {
        this.val = val;
    }

    /**
     * Maps the server's type code to a group; an unknown code gives null.
     */
    public static FilterType from(int val) {
        for (FilterType type : values()) {
            if (type.val == val) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return val;
    }
}
