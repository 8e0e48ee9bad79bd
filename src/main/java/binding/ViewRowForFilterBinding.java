/*
 * Forwards the root to RootOnlyBinding, so the row gets a binding whose P refuses every variable.
 */
package binding;

import android.view.View;

/** Binding of view_row_for_filter: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ViewRowForFilterBinding extends RootOnlyBinding {
    public ViewRowForFilterBinding(View root) {
        super(root);
    }
}
