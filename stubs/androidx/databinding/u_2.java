// Stand-in for the data-binding runtime's ViewDataBinding under the short name that most bindings extend:
// z executes the bindings, D tells whether any are pending, E invalidates all, P sets a variable (declared
// on ViewDataBinding, each calling its full name), N sets the lifecycle owner.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class u_2 extends ViewDataBinding {
    protected u_2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
