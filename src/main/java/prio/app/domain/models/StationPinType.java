/*
 * Seven bare constants with no data, so only their name and ordinal tell them apart.
 */
package prio.app.domain.models;

public enum StationPinType {

    FUEL, ELECTRIC_NORMAL, ELECTRIC_MEDIUM, ELECTRIC_FAST, OIL, PRIO_GO, SHELL
}
