package amount;

/**
 * One amount offered in the personal pump payment's amount list: its label, a second line (empty
 * for most) and the amount in euros. The custom entry keeps its instance and changes in place.
 */
public class Price extends app.amount.PriceItem {
    public String label;
    public String description;

    public Price(String label, String description, double amount) {
        super(amount);
        this.label = label;
        this.description = description;
    }

    /** A preset amount, labelled with the amount itself (10 gives "10 €"). */
    public static Price of(double amount) {
        return new Price(AmountKt.toAmount(amount).formatDisplay(), "", amount);
    }
}
