/*
 * Base for bindings whose layout exposes a single RecyclerView; subclasses such as
 * RecyclerLayoutBinding pass it in, and it is kept in recyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    
    public RecyclerViewBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final RecyclerView recyclerView) {
        super(1, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }
}
