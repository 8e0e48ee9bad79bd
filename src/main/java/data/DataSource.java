/*
 * Plain data-binding holder whose constructor stores both strings as given, nulls included.
 * getStringProperty is the null-to-empty guard for either one.
 */
package data;

import androidx.databinding.BaseObservable;

/**
 * One row of a supply's values (view_row_for_supply_value, ItemTitleBinding): a title and the
 * value under it; an unset one reads as empty.
 */
public class DataSource extends BaseObservable {
    public String titleProperty;
    public String subtitleProperty;

    public DataSource(String titleProperty, String subtitleProperty) {
        this.titleProperty = titleProperty;
        this.subtitleProperty = subtitleProperty;
    }

    /**
     * Example: null gives "" and "5 L" stays "5 L".
     */
    public String getStringProperty(String value) {
        return value != null ? value : "";
    }
}
