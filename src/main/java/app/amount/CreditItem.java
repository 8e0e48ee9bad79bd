/*
 * Fixes the amount type to Integer by boxing the int the subclass passes in.
 */
package app.amount;

/**
 * A whole amount of the fleet payment's amount list (app.amounts.AmountItem is one).
 */
public abstract class CreditItem extends AmountItem<Integer> {

    protected CreditItem(int amount) {
        super(Integer.valueOf(amount));
    }
}
