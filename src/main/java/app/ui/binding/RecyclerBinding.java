package app.ui.binding;

import android.view.View;

import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout holding a single RecyclerView, with one observable slot.
 */
public abstract class RecyclerBinding extends u_2 {
    public RecyclerBinding(androidx.databinding.e_2 bindingComponent, View root, RecyclerView recyclerView) {
        super(1, root, bindingComponent);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
