/*
 * Forwards the root to RootOnlyBinding, so a rebind only clears the inherited dirty flag and
 * touches no view.
 */
package binding;

import android.view.View;

/** Binding of activity_warning_for_pay_in_store as the root alone; unused: the mapper binds that layout with app.ui.binding.ActionPanelBinding2 (the warning's texts and buttons). */
public final class ActivityWarningForPayInStoreBinding extends RootOnlyBinding {
    public ActivityWarningForPayInStoreBinding(View root) {
        super(root);
    }
}
