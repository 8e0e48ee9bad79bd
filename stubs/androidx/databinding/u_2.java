// Stand-in for the data-binding runtime's ViewDataBinding under the short names that most bindings use:
// z executes the bindings, D tells whether any are pending, E invalidates all, P sets a variable. A
// binding implements either these or the full names; each of the pair calls the other.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class u_2 extends ViewDataBinding {
    /** The platform's API level, under the short name the bindings compare. */
    public static final int z = SDK_INT;

    protected u_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public void executeBindings() {
        z();
    }

    @Override
    public boolean hasPendingBindings() {
        return D();
    }

    @Override
    public void invalidateAll() {
        E();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return P(variableId, value);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        N(lifecycleOwner);
    }

    @Override
    public void N(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }
}
