/*
 * Passes the root to RootOnlyBinding and exposes no view fields, so callers can reach only the
 * root.
 */
package binding;

import android.view.View;

/** Binding of fragment_pay_in_store_tab: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class FragmentPayInStoreTabBinding extends RootOnlyBinding {
    public FragmentPayInStoreTabBinding(View root) {
        super(root);
    }
}
