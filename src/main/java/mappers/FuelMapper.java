/*
 * A static bridge that turns a domain Fuel into its page item, a SerializablePair, by calling
 * app.mappers.FuelMapper.
 */
package mappers;

import app.presentation.util.SerializablePair;

import prio.app.domain.models.Fuel;

/**
 * A fuel as an item of the step's fuel pages (app.mappers.FuelMapper builds it).
 */
public final class FuelMapper {
    private FuelMapper() {
    }

    public static SerializablePair map(Fuel fuel) {
        return app.mappers.FuelMapper.toItem(fuel);
    }
}
