/*
 * Base for adapter rows, each fixing at construction the view type that TransactionAdapter reports
 * for it.
 */
package app.fenrotor.frota;

public abstract class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
