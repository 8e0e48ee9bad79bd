/*
 * Re-exports the two ConsumptionType constants and its companion as static fields, so callers can
 * reach them through this class; the private constructor allows no instances.
 */
package remote;

import app.remote.ConsumptionType;

/**
 * Where a consumption was paid, under the name the receipt screens use: the values and codes of
 * app.remote.ConsumptionType.
 */
public final class LocationType {
    public static final ConsumptionType INDOOR = ConsumptionType.INDOOR;
    public static final ConsumptionType OUTDOOR = ConsumptionType.OUTDOOR;
    public static final ConsumptionType.Companion Companion = ConsumptionType.Companion;

    private LocationType() {
    }
}
