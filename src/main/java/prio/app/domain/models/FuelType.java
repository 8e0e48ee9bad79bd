package prio.app.domain.models;

/**
 * The type Fuel type. This Enum represents the FuelType of a given Fuel
 */
public enum FuelType {
    UNKNOWN,
    AD_BLUE,
    DIESEL_GREEN,
    DIESEL_SIMPLE,
    DIESEL_TOP,
    ELECTRIC_N368,
    ELECTRIC_PEN3,
    ELECTRIC_R01,
    ELECTRIC_SR01,
    GAS_95,
    GAS_95_SIMPLE,
    GAS_95_TOP,
    GAS_98,
    GPL,
    GPL_BOTTLE,
    MIX;

    /**
     * Maps a fuel code to a fuel type.
     *
     * @param type the fuel code
     * @return the fuel type, or UNKNOWN
     */
    public static FuelType from(String type) {
        // Null and unmatched codes both give UNKNOWN; the match is exact and case-sensitive, so
        // "r01" does not map to ELECTRIC_R01.
        if (type != null) {
            switch (type) {
                case "N368":
                    return ELECTRIC_N368;
                case "PEN3":
                    return ELECTRIC_PEN3;
                case "R01":
                    return ELECTRIC_R01;
                case "SR01":
                    return ELECTRIC_SR01;
                case "GASEMGARRAFA 9kg":
                    return GPL_BOTTLE;
                case "MISTURA":
                    return MIX;
                case "SCR":
                    return AD_BLUE;
                case "2101":
                    return DIESEL_SIMPLE;
                case "2105":
                    return DIESEL_TOP;
                case "2150":
                    return DIESEL_GREEN;
                case "1120":
                    return GPL;
                case "3200":
                    return GAS_95;
                case "3201":
                    return GAS_95_SIMPLE;
                case "3205":
                    return GAS_95_TOP;
                case "3400":
                    return GAS_98;
                default:
                    return UNKNOWN;
            }
        }
        return UNKNOWN;
    }
}
