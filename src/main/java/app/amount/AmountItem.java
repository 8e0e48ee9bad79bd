package app.amount;

/**
 * One amount offered in the amount list of a pump payment's step: the personal payment's prices
 * (PriceItem, in euros) and the fleet payment's credits (CreditItem, whole units). The list's
 * click listener (app.ui.items.ItemClickListener) reads the amount of either kind.
 */
public abstract class AmountItem<T extends Number> {
    public T value;

    protected AmountItem(T value) {
        this.value = value;
    }
}
