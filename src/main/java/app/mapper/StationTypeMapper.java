/*
 * Converts a nullable integer station type into a StationType. A null integer gives
 * StationType.UNKNOWN, and a non-null value goes through StationType.from, with a null result
 * throwing.
 */
package app.mapper;

import app.transform.Converter;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.StationType;

public final class StationTypeMapper implements Converter {
    @Override
    public Object convert(Object source) {
        Integer type = (Integer) source;
        StationType stationType;
        if (type != null) {
            stationType = StationType.from(type.intValue());
            Intrinsics.checkNotNull(stationType);
        } else {
            stationType = StationType.UNKNOWN;
        }

        return stationType;
    }
}
