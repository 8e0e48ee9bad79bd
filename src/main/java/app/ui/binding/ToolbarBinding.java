package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presentation.menu.HeaderState;

/**
 * Abstract base for a toolbar with an icon and a title, bound to a HeaderState through setData.
 */
public abstract class ToolbarBinding extends HeaderBinding {

    public final Toolbar toolbar;
    public final ImageView iconView;
    public final TextView titleView;
    public HeaderState data;

    public ToolbarBinding(DataBindingComponent bindingComponent, View rootView, Toolbar toolbar, ImageView iconView, TextView titleView) {
        // Declares 2 observable local fields to the base.
        super(2, rootView, bindingComponent);
        this.toolbar = toolbar;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setData(HeaderState data);

    /** The title view, under the name the promotions screen writes its title to. */
    public final TextView getTitleToolbar() {
        return titleView;
    }

    /**
     * The bottom menu shown under this toolbar: the root of the bottom menu included next to it in
     * the same screen (TabbedScreenBinding's headerBinding); null outside such a screen.
     */
    public final View getBottomMenuContainer() {
        ViewDataBinding screen = mContainingBinding != null ? mContainingBinding : v;
        if (screen instanceof TabbedScreenBinding && ((TabbedScreenBinding) screen).headerBinding != null) {
            return ((TabbedScreenBinding) screen).headerBinding.getRoot();
        }
        return null;
    }
}
