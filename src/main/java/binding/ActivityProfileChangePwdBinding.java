/*
 * Forwards the root to RootOnlyBinding, whose single dirty flag is all the state this binding
 * keeps.
 */
package binding;

import android.view.View;

/** Binding of activity_profile_change_pwd: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityProfileChangePwdBinding extends RootOnlyBinding {
    public ActivityProfileChangePwdBinding(View root) {
        super(root);
    }
}
