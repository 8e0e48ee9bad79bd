/*
 * Leaves everything but the header-state setter to subclasses; the field count, root and component
 * go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.presentation.menu.HeaderState;

/**
 * A binding of the screen header (the toolbar with the user's name and photo), which tabbed
 * screens include and hand their header state to.
 */
public abstract class HeaderBinding extends ViewDataBinding {

    protected HeaderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /**
     * Each subclass decides how the state reaches the views, and how a null state is handled.
     */
    public abstract void setData(HeaderState data);
}
