/*
 * Passes the root to RootOnlyBinding, which sets and clears a single dirty flag but writes no
 * view.
 */
package binding;

import android.view.View;

/** Binding of view_row_for_month_consumption_alt: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ViewRowForMonthConsumptionAltBinding extends RootOnlyBinding {
    public ViewRowForMonthConsumptionAltBinding(View root) {
        super(root);
    }
}
