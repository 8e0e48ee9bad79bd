/*
 * Abstract binding base for a RecyclerView and an included toolbar binding, with HeaderState and
 * BottomMenuModel fields that subclasses set through the two abstract setters. The constructor
 * passes 3, the root and the component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.presentation.menu.BottomMenuModel;
import app.presentation.menu.HeaderState;

public abstract class ProductListBinding extends ViewDataBinding {
    public final ToolbarBinding2 include;
    public final ToolbarBinding2 placeholder;
    public final RecyclerView list;
    public HeaderState listViewModel;
    public BottomMenuModel itemViewModel;

    public ProductListBinding(
       final DataBindingComponent component, final View root, final RecyclerView list,
       final ToolbarBinding2 include) {
        super(3, root, component);
        this.list = list;
        this.include = include;
        // placeholder is the same ToolbarBinding2 object as include, not a second toolbar binding.
        this.placeholder = this.include;
    }

    public abstract void setItemViewModel(final BottomMenuModel p0);

    public abstract void setListViewModel(final HeaderState p0);

    /** The list, under the name the settings screen reads. */
    public final RecyclerView getRecyclerView() {
        return list;
    }
}
