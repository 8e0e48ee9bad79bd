/*
 * Abstract ViewDataBinding base that adds a public mutable text field; the constructor forwards
 * its arguments unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public String text;

    public BaseItemBinding(int localFieldCount, View root, Object bindings) {
        super(localFieldCount, root, bindings);
    }
}
