package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout holding a single RecyclerView, with one observable slot.
 */
public abstract class RecyclerViewBaseBinding extends u_2 {
    public final RecyclerView recyclerView;
    
    public RecyclerViewBaseBinding(final e_2 dataBindingComponent, final View view, final RecyclerView recyclerView) {
        super(1, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }
}
