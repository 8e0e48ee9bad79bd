/*
 * Abstract base that CoordinatorFormBinding extends, holding a recycler, an included
 * ItemRowBinding, a button and the FenroTorFrotaStep2ViewModel set through setViewModel. It passes
 * 4 to ViewDataBinding, matching the slot ids 0 to 3 that CoordinatorFormBinding handles in H().
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.frota.FenroTorFrotaStep2ViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public RecyclerButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, ItemRowBinding itemRow, Button button) {
        super(4, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.includeLayout = itemRow;
        this.button = button;
    }

    public final RecyclerView recyclerView;
    public final ItemRowBinding includeLayout;
    public final Button button;
    public FenroTorFrotaStep2ViewModel model;

    public abstract void setViewModel(FenroTorFrotaStep2ViewModel model);
}
