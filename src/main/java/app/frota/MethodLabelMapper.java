/*
 * Re-exposes ItemMappers.METHOD_LABEL, which maps a method to its alias, or to null without one.
 */
package app.frota;

import app.items.ItemMappers;

/**
 * The label of the selected fleet payment method, as the card row's method-label mapper.
 */
public final class MethodLabelMapper {
    public static final ItemMappers INSTANCE = ItemMappers.METHOD_LABEL;

    private MethodLabelMapper() {
    }
}
