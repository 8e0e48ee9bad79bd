package prio.app.domain.models;

/**
 * The enum Charging type. Enum that represents the possible charging types.
 */
public enum ChargingType {
    NORMAL,
    MEDIUM,
    FAST;

    /**
     * From charging type.
     *
     * @param type the type
     * @return the charging type
     */
    public static ChargingType from(int type) {
        // Code 1 has no case of its own and falls to the default, so both 1 and unknown codes give
        // NORMAL.
        switch (type) {
            case 0:
                return NORMAL;
            case 2:
                return MEDIUM;
            case 3:
                return FAST;
            default:
                return NORMAL;
        }
    }
}
