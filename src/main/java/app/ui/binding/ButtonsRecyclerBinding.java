/*
 * Holds two buttons and a recycler view of a layout plus the HistoryViewModel they show; setItem
 * is abstract, so a concrete subclass does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.frota.HistoryViewModel;

public abstract class ButtonsRecyclerBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView recyclerView;
    /**
     * Not assigned in this class; only the abstract setItem concerns it.
     */
    public HistoryViewModel item;

    public ButtonsRecyclerBinding(DataBindingComponent bindingComponent, View view, Button button, Button button2, RecyclerView recyclerView) {
        super(2, view, bindingComponent);
        this.firstButton = button;
        this.secondButton = button2;
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(HistoryViewModel historyViewModel);
}
