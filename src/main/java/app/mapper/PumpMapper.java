package app.mapper;

import app.station.PumpRemote;
import app.transform.Converter;
import app.presentation.util.SerializablePair;

import prio.app.domain.models.Pump;

/**
 * A null pump maps to null. The fields are passed through unchanged.
 */
public final class PumpMapper implements Converter<PumpRemote, Pump> {

    /**
     * A pump as a page item of the personal step's pump pages: the pump with whether it is the
     * chosen one, not yet chosen when the station loads.
     */
    public static SerializablePair map(Pump pump) {
        return new SerializablePair(pump, Boolean.FALSE);
    }

    @Override
    public Pump convert(PumpRemote value) {
        return value != null ? new Pump(value.getNumber(), value.getName(), value.getFuelIdList()) : null;
    }
}
