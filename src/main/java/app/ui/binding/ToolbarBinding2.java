/*
 * Base binding for a toolbar header. It keeps the Toolbar, its logo ImageView and title TextView,
 * plus a HeaderState model that subclasses store through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.presentation.menu.HeaderState;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView title;
    /**
     * Not assigned by this class, so it stays null unless a subclass stores a value.
     */
    @Nullable
    public HeaderState viewModel;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root, Toolbar toolbar, ImageView logo, TextView title) {
        super(4, root, bindingComponent);
        this.toolbar = toolbar;
        this.logo = logo;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable HeaderState viewModel);

}
