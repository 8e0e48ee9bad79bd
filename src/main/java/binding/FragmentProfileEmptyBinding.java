/*
 * Hands the root to RootOnlyBinding, which gives this layout one dirty flag and no variables.
 */
package binding;

import android.view.View;

/** Binding of fragment_profile_empty: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class FragmentProfileEmptyBinding extends RootOnlyBinding {
    public FragmentProfileEmptyBinding(View root) {
        super(root);
    }
}
