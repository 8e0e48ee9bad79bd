package app.ui.binding;

import android.view.View;

import androidx.databinding.u_2;

/**
 * Base for list item bindings with no model field of their own.
 */
public abstract class ItemBindingBase extends u_2 {

    public ItemBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
