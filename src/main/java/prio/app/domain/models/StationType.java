/*
 * Each constant carries an int code, 1 to 4, that differs from its ordinal (0 to 3).
 */
package prio.app.domain.models;

public enum StationType {

    UNKNOWN(1), FUEL(2), ELECTRIC(3), OIL(4);

    private final int val;

    StationType(int val) {
        this.val = val;
    }

    /**
     * Maps a code back to a constant: from(3) gives ELECTRIC, while 1, 0 or 9 all give UNKNOWN.
     */
    public static StationType from(int val) {
        switch (val) {
            case 2:
                return FUEL;
            case 3:
                return ELECTRIC;
            case 4:
                return OIL;
            default:
                return UNKNOWN;
        }
    }

    public int getValue() {
        return val;
    }
}
