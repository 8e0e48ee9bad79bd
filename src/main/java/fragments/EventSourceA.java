/*
 * Static factory that passes the page number, items and price flag straight to
 * FuelPageFragment.newInstance and returns the fragment.
 */
package fragments;

import java.util.List;

import app.ui.pages.FuelPageFragment;

/**
 * The fuel pages of the fleet step 1: each page is a FuelPageFragment with its fuels and number.
 */
public final class EventSourceA {
    private EventSourceA() {
    }

    public static FuelPageFragment create(int page, List items, boolean showPrices) {
        return FuelPageFragment.newInstance(page, items, showPrices);
    }
}
