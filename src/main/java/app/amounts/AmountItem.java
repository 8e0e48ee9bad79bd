/*
 * A concrete credit amount carrying the two texts a grid tile shows. The constructor first hands
 * value to CreditItem as an Integer, then copies text and description into the DataSource title
 * and subtitle properties. text and description stay public and non-final, so they can be
 * reassigned after construction, while the properties keep their first values.
 */
package app.amounts;

/**
 * One amount offered in the amount list of a payment step: its text, a second line (empty for
 * most), and the amount itself. A value of 0 stands for no amount chosen.
 */
public class AmountItem extends app.amount.CreditItem {
    public String text;
    public String description;

    public AmountItem(String text, String description, int value) {
        super(value);
        this.text = text;
        this.description = description;
        // The amount grid's row (a DataSource binding) shows the source's title and subtitle.
        this.titleProperty = text;
        this.subtitleProperty = description;
    }

    /**
     * The tile's title and second line as they are now (view_row_for_supply_value reads them
     * through here): the other-amount tile's text changes in place.
     */
    @Override
    public String getStringProperty(String value) {
        return super.getStringProperty(value == titleProperty ? text : value == subtitleProperty ? description : value);
    }
}
