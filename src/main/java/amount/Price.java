/*
 * Extends app.amount.PriceItem with a mutable label and description. These are also copied into
 * titleProperty and subtitleProperty at construction, and getStringProperty then answers those two
 * keys from the current fields.
 */
package amount;

/**
 * One amount offered in the personal pump payment's amount list: its label, a second line (empty
 * for most) and the amount in euros. The custom entry keeps its instance and changes in place.
 */
public class Price extends app.amount.PriceItem {
    public String label;
    public String description;

    public Price(String label, String description, double amount) {
        // The amount goes to PriceItem, while the two strings are kept here.
        super(amount);
        this.label = label;
        this.description = description;
        this.titleProperty = label;
        this.subtitleProperty = description;
    }

    /**
     * The grid row's title and second line (view_row_for_supply_value reads this source's title
     * and subtitle through here): the label and description as they are now, since the custom
     * entry's label changes in place.
     */
    @Override
    public String getStringProperty(String value) {
        if (value == titleProperty) {
            value = label;
        } else if (value == subtitleProperty) {
            value = description;
        }
        return super.getStringProperty(value);
    }

    /** A preset amount, labelled with the amount itself (10 gives "10 €"). */
    public static Price of(double amount) {
        // A preset amount has an empty description, and its label is the euro amount as
        // Amount.formatDisplay formats it.
        return new Price(AmountKt.toAmount(amount).formatDisplay(), "", amount);
    }
}
