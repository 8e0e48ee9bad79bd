/*
 * Passes the root to RootOnlyBinding, so the row's binding holds one dirty flag and nothing else.
 */
package binding;

import android.view.View;

/** Binding of view_row_for_consent: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ViewRowForConsentBinding extends RootOnlyBinding {
    public ViewRowForConsentBinding(View root) {
        super(root);
    }
}
