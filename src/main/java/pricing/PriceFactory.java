/*
 * This is a static-only pass-through to Price.of.
 */
package pricing;

import amount.Price;

/**
 * The preset pump amounts of the personal payment step, each labelled with its euro amount.
 */
public final class PriceFactory {
    private PriceFactory() {
    }

    public static Price of(double amount) {
        return Price.of(amount);
    }
}
