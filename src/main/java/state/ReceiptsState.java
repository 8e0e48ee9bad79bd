/*
 * An immutable pair of a raw product list and a loading flag. The list reference is stored as
 * given, not copied.
 */
package state;

import java.util.List;

/**
 * What the receipt detail shows of the selected receipt: its fuel products and whether the detail
 * is loading.
 */
public final class ReceiptsState {
    public final List products;
    public final boolean loading;

    public ReceiptsState(List products, boolean loading) {
        this.products = products;
        this.loading = loading;
    }
}
