package app.mapper;

import app.station.PumpRemote;
import app.transform.Converter;

import prio.app.domain.models.Pump;

/**
 * A null pump maps to null. The fields are passed through unchanged.
 */
public final class PumpMapper implements Converter<PumpRemote, Pump> {

    @Override
    public Pump convert(PumpRemote value) {
        return value != null ? new Pump(value.getNumber(), value.getName(), value.getFuelIdList()) : null;
    }
}
