/*
 * Generic base for list amounts. It passes null for both DataSource constructor arguments and
 * keeps the numeric value in a public, mutable field whose type the subclass fixes.
 */
package app.amount;

/**
 * One amount offered in the amount list of a pump payment's step: the personal payment's prices
 * (PriceItem, in euros) and the fleet payment's credits (CreditItem, whole units). The list's
 * click listener (app.ui.items.ItemClickListener) reads the amount of either kind. Each is a row
 * of the amount grid (view_row_for_supply_value), whose binding reads it as a DataSource.
 */
public abstract class AmountItem<T extends Number> extends data.DataSource {
    public T value;

    protected AmountItem(T value) {
        super(null, null);
        this.value = value;
    }
}
