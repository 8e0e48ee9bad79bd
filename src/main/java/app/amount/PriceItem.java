/*
 * Fixes the amount type to Double by boxing the double the subclass passes in.
 */
package app.amount;

/**
 * An amount in euros of the personal pump payment's amount list (amount.Price is one).
 */
public abstract class PriceItem extends AmountItem<Double> {

    protected PriceItem(double amount) {
        super(Double.valueOf(amount));
    }
}
