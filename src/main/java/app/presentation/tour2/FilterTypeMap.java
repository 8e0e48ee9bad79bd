package app.presentation.tour2;

import java.util.LinkedHashMap;

import prio.app.domain.models.StationPinType;

/**
 * The map screens' pin icons: the marker drawable of each station type, in the order added.
 */
public final class FilterTypeMap extends LinkedHashMap<StationPinType, Integer> {
}
