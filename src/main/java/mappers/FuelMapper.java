package mappers;

import app.presentation.util.SerializablePair;

import prio.app.domain.models.Fuel;

/**
 * A fuel as an item of the step's fuel pages: the fuel and whether it is selected (not yet).
 */
public final class FuelMapper {
    private FuelMapper() {
    }

    public static SerializablePair map(Fuel fuel) {
        return new SerializablePair(fuel, Boolean.FALSE);
    }
}
