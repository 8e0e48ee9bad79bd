/*
 * Hands the root up to RootOnlyBinding; the row's views are not exposed as fields of this binding.
 */
package binding;

import android.view.View;

/** Binding of view_row_for_frota_card_chooser: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ViewRowForFrotaCardChooserBinding extends RootOnlyBinding {
    public ViewRowForFrotaCardChooserBinding(View root) {
        super(root);
    }
}
