/*
 * Binds only the root through RootOnlyBinding, whose inherited P refuses every variable id.
 */
package binding;

import android.view.View;

/** Binding of fragment_profile_normal: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class FragmentProfileNormalBinding extends RootOnlyBinding {
    public FragmentProfileNormalBinding(View root) {
        super(root);
    }
}
