/*
 * Holds three buttons, a checkbox and an action list for a layout bound to a
 * FrotaSupplyViewModel2. It only stores the view references given to its constructor, and concrete
 * subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.frota.FrotaSupplyViewModel2;

public abstract class ListActionsBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final CheckBox checkBox;
    public final RecyclerView actionList;
    public FrotaSupplyViewModel2 viewModel;

    public ListActionsBinding(DataBindingComponent component, View root, Button primaryButton, Button secondaryButton, Button tertiaryButton, CheckBox checkBox, RecyclerView actionList) {
        super(2, root, component);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.checkBox = checkBox;
        this.actionList = actionList;
    }

    /**
     * The viewModel field is public and not final, so a subclass's setViewModel can assign it.
     */
    public abstract void setViewModel(FrotaSupplyViewModel2 viewModel);
}
