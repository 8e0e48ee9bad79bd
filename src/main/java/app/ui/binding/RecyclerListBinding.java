package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.u_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wrapper around a single list view with no variables or observers.
 */
public abstract class RecyclerListBinding extends u_2 {

    public final RecyclerView recyclerView;

    public RecyclerListBinding(e_2 component, View view, RecyclerView recyclerView) {
        super(0, view, component);
        this.recyclerView = recyclerView;
    }
}
