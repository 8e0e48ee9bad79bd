/*
 * An abstract base that passes its slot count, root view and binding component unchanged to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(int localFieldCount, View root, Object bindingComponent
        ) {
        super(localFieldCount, root, bindingComponent);
    }
}
