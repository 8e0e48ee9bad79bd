/*
 * Forwards the root to RootOnlyBinding, whose rebind step z only resets the dirty flag.
 */
package binding;

import android.view.View;

/** Binding of view_row_for_month_consumption: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ViewRowForMonthConsumptionBinding extends RootOnlyBinding {
    public ViewRowForMonthConsumptionBinding(View root) {
        super(root);
    }
}
